/*
 * Pings a host repeatedly on a background HandlerThread and reports each reply, the final
 * statistics or an error back on the main thread through PingFutureListener. The constructor
 * copies the builder's settings. start2() creates the thread, a main-thread handler that turns
 * message codes into listener calls, and a worker handler whose single message resolves the host
 * and runs pingLoop before quitting the looper. The worker and callers share only the volatile
 * stopped flag that stop() sets.
 */
package com.selvalor.online.utils.ping;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.net.InetAddress;
import java.net.UnknownHostException;

import network.PingConfig;
import network.PingResult;
import network.PingRunner;

public class Ping {
    /**
     * Message codes that tell the main handler which listener method to call and what to cast
     * msg.obj to.
     */
    private final int resultWhat = 0x1001;
    private final int finishedWhat = 0x2001;
    private final int errorWhat = 0x3001;

    private Looper looper;
    private HandlerThread handlerThread;
    private Handler workHandler;
    private Handler mainHandler;
    /**
     * Written by stop() on the caller's thread and read by the worker after each ping; volatile
     * makes the write visible there.
     */
    private volatile boolean stopped = false;

    private final PingFutureListener listener;// 设置一个回调
    public interface PingFutureListener {
        void onResult(PingResult result);

        void onFinished(com.selvalor.online.utils.ping.PingStatsInfo info);

        void onError(Exception e);
    }

    private final String host;
    private final PingConfig pingConfig; // 通过pingConfig去构建一个ping的
    private final long intervalMillis;
    private final int count;

    public Ping(PingBuilder builder) {
        host = builder.host;
        pingConfig = builder.pingConfig;
        intervalMillis = builder.intervalMillis;
        count = builder.count;
        listener = builder.listener;
    }

    /**
     * Each call starts a new thread and a new ping run. It returns at once, and the work begins
     * when the worker handles the empty message sent at the end.
     */
    public Ping start2() {
        String simpleName = getClass().getSimpleName();

        handlerThread = new HandlerThread("[" + simpleName + "]Thread");
        handlerThread.start();
        looper = handlerThread.getLooper();

        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // With no listener, messages still arrive here but are dropped.
                if (listener == null) {
                    return;
                }

                switch (msg.what) {
                    case resultWhat:
                        PingResult result = (PingResult) msg.obj;
                        listener.onResult(result);
                        break;
                    case finishedWhat:
                        com.selvalor.online.utils.ping.PingStatsInfo info = (com.selvalor.online.utils.ping.PingStatsInfo) msg.obj;
                        listener.onFinished(info);
                        break;
                    case errorWhat:
                        Exception e = (Exception) msg.obj;
                        listener.onError(e);
                        break;
                    default:
                        break;
                }
            }
        };

        // work thread
        workHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                try {
                    InetAddress address = resolveHost(host);
                    pingLoop(address);
                } catch (UnknownHostException e) {
                    Ping.this.sendMessage(errorWhat, e);
                } finally {
                    // Quitting in finally ends the HandlerThread whether the run finished, the
                    // host failed to resolve or an exception escaped.
                    getLooper().quit();
                }

            }
        };
        // The message content is ignored; it only triggers the single run on the worker thread.
        workHandler.sendEmptyMessage(0);
        return this;
    }

    /**
     * Ends the pinging once the ping under way is counted (or, in an interval's wait, the next one);
     * the stats so far are still sent as finished.
     */
    public void stop() {
        stopped = true;
    }

    /**
     * Posts to the main looper, so listener calls happen there in the order the worker sent them.
     */
    private void sendMessage(int what, Object value) {
        Message message = new Message();

        message.what = what;
        message.obj = value;
        mainHandler.sendMessage(message);
    }

    private void pingLoop(InetAddress address) {
        Message msg = new Message();
        if (address == null) {
            sendMessage(errorWhat, new NullPointerException("Address is null"));
        }
        long pingTimes = 0L;
        long packetLostTimes = 0L;
        float timeTakenCount = 0;
        // -1 marks that no reply has been seen yet. If every ping times out, both stay -1 in the
        // stats.
        float maxTimeTaken = -1, minTimeTaken = -1;
        int pingCount = count;
        // count 0 means ping until stop(). Otherwise pingCount counts down: count 4 runs 4 pings
        // (4, 3, 2, 1), and a negative count runs none.
        while (count == 0 || pingCount > 0) {
            PingResult pingResult = PingRunner.ping(address, pingConfig);
            sendMessage(resultWhat, pingResult);
            pingTimes++;

            if (pingResult.isTimeout()) {
                packetLostTimes++;
            } else {
                float timeTaken = pingResult.getTimeTaken();
                timeTakenCount += timeTaken;
                if (maxTimeTaken == -1 || timeTaken > maxTimeTaken)
                    maxTimeTaken = timeTaken;
                if (minTimeTaken == -1 || timeTaken < minTimeTaken)
                    minTimeTaken = timeTaken;
            }

            pingCount--;

            // Checked after the ping is counted and before sleeping, so the current result is in
            // the stats and the loop exits without waiting.
            if (stopped) {
                break;
            }

            // With the builder's default interval of 0, pings follow each other with no pause.
            if (intervalMillis > 0) {
                try {
                    Thread.sleep(intervalMillis);
                } catch (Exception e) {
                    // An interrupted sleep reports an error and returns, so this run sends no
                    // finished stats.
                    sendMessage(errorWhat, e);
                    return;
                }
            }
        }

        com.selvalor.online.utils.ping.PingStatsInfo stats = new com.selvalor.online.utils.ping.PingStatsInfo(address, pingTimes, packetLostTimes,timeTakenCount, minTimeTaken, maxTimeTaken);
        sendMessage(finishedWhat, stats);
    }

    /**
     * Blocking DNS lookup. It runs on the worker thread, and a failure becomes an onError call.
     */
    private InetAddress resolveHost(String host) throws UnknownHostException {
        return InetAddress.getByName(host);
    }

    public static class PingBuilder {
        private String host;
        /**
         * Defaults are a new PingConfig, no pause between pings and 4 pings.
         */
        private PingConfig pingConfig = new PingConfig();
        private long intervalMillis = 0;
        private PingFutureListener listener;
        private int count = 4;

        public PingBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public PingBuilder setListener(PingFutureListener listener) {
            this.listener = listener;
            return this;
        }

        public PingBuilder setCount(int count) {
            this.count = count;
            return this;
        }

        public Ping build() {
            return new Ping(this);
        }
    }
}
