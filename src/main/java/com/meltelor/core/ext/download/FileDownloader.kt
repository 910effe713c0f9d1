/*
 * Writes an HTTP response body to a file so that an interrupted download can resume from a byte
 * offset. downToFile makes sure the target directory exists, then hands the work to saveToFile.
 * Any failure is reported on the main thread and followed by FileCleaner.clear(key). saveToFile
 * checks the lengths and free space, then memory-maps the file region still to be written and
 * copies the stream into it. Each time the whole percentage changes, it stores the byte count
 * under key in DownloadPrefs and reports progress. Completion is reported only after the resources
 * are closed.
 */
package com.meltelor.core.ext.download

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

object FileDownloader {
    
    /**
     * 将响应数据写入文件
     *
     * @param key 下载任务标识
     * @param savePath 保存目录
     * @param saveName 保存文件名
     * @param offset 下载起始位置（支持断点续传）
     * @param body ResponseBody 响应体（包含文件流）
     * @param listener 下载回调
     */
    suspend fun downToFile(    
        key: String,
        savePath: String,    
        saveName: String,      
        offset: Long,
        body: ResponseBody,  
        listener: OnDownLoadListener,
    ) {
        val path = savePath
        val name = saveName
        val dir = File(path)
        var dirReady = true
        // 创建文件夹
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                // 创建失败，不生成保存路径
                dirReady = false
            }
        }
        // This local shadows the parameter; null means mkdirs failed, so the listener gets
        // reportDirFailure and saveToFile never runs.
        val savePath = if (!dirReady) {
            null
        } else {
            "${path}/${name}"
        }
        // Exceptions and Errors from saveToFile, including its length and space checks, all end
        // here.
        try {
           if (savePath == null) {
                withContext(Dispatchers.Main) {
                    reportDirFailure(listener, key, path)
                }
                FileCleaner.clear(key)
            }else {
                saveToFile(
                    offset,
                    body,
                    savePath,
                    key,
                    listener
                )

            }
            
        } catch (e: Throwable) { // 确保捕获所有可抛出异常（Exception 和 Error）
            // 切换到主线程回调异常
            withContext(Dispatchers.Main) {
                reportError(listener,  key, e)
            }
            FileCleaner.clear(key)
        }
    }
    
    @Throws(IOException::class)
    suspend fun saveToFile(
        offset: Long,
        responseBody: ResponseBody, 
        path: String, 
        key: String, 
        listener: OnDownLoadListener,
    ) {
        var current = offset  // 当前已下载字节数（支持断点续传）
        var preProgress = 0    // 上一次进度（避免重复回调）
        val contentLength = responseBody.contentLength()
        // OkHttp returns -1 from contentLength when the length is unknown, so such responses are
        // rejected.
        if (offset < 0L || contentLength < 0L) {
            throw IOException("Invalid content length: $contentLength, offset: $offset")
        }
        // 确定总长度：断点续传时 总长度 = 已下载 + 剩余
        val totalLen = if (offset != 0L) contentLength + offset else contentLength
        // Both values are non-negative here, so this only trips when the addition overflows.
        if (totalLen < offset) {
            throw IOException("Invalid content length: $contentLength, offset: $offset")
        }
        // 检查剩余磁盘空间是否足够
        val target = File(path)
        // Only growth beyond the file's current size counts. A 1000-byte file with totalLen 5000
        // needs 4000 bytes. With no parent directory, usable is 0.
        val required = totalLen - target.length()
        val usable = target.absoluteFile.parentFile?.usableSpace ?: 0L
        if (required > 0L && required > usable) {
            throw IOException("Insufficient storage: required $required, available $usable")
        }
        
        val stream = responseBody.byteStream()  // 输入流（服务器响应数据）
        // 使用 RandomAccessFile 支持断点（rwd = 可读写、同步内容）
        val raFile = try { RandomAccessFile(File(path), "rwd") } catch (e: Throwable) { stream.close(); throw e }
        val fileChannel = raFile.channel  // 文件通道
        // Mapping from offset to totalLen extends the file to totalLen if it is shorter. Bytes are
        // written through this mapping, not through raFile.
        try {
        // 内存映射
        val buffer = fileChannel.map(
            FileChannel.MapMode.READ_WRITE,  // 可读写
            offset,  // 起始位置（断点续传）
            totalLen - offset  // 需映射的长度（剩余字节数）
        )
        
        val data = ByteArray(4096)  // 缓冲区（4KB）
        
        // 循环读取服务器数据并写入文件
        while (true) {
            val len = stream.read(data)  // 读取数据
            if (len == -1) break  // 流结束
            // This stops a body longer than declared before put would overflow the mapping.
            if (len > buffer.remaining()) {
                throw IOException("Response body exceeds declared content length: $contentLength")
            }
            
            buffer.put(data, 0, len)  // 写入文件
            
            // 更新当前已下载字节数
            current += len
            
            // 计算当前进度（百分比）
            val progress = (current.toFloat() / totalLen * 100).toInt()//保留整数
            
            // 进度变化时才回调
            if (progress != preProgress) {
                // 将当前已下载字节数存入 SP
                DownloadPrefs.prefs.edit().putLong(key, current).apply()
                
                // 切换到主线程回调进度
                withContext(Dispatchers.Main) {
                    
                    // Example: with totalLen 5000, current 1049 gives 20 and current 1050 gives
                    // 21. So the saved position and the callback change at most once per percent.
                    // preProgress starts at 0, so a resumed download reports on its first chunk.
                    reportProgress(
                        listener, 
                        key, 
                        progress, 
                        current, 
                        totalLen 
                    )
                }
                   
                // 更新上一次进度
                preProgress = progress
                
            }
        }
        // A stream that ends early throws here, so completion is never reported.
        if (current != totalLen) {
            throw IOException("Response body shorter than declared content length: $contentLength")
        }
        } finally {
        // 关闭流和文件资源
        stream.close()
        raFile.close()
        fileChannel.close()
        }

        // 下载完成时回调完成事件并清理标记
        withContext(Dispatchers.Main) {
            reportComplete(
                listener,  
                key, 
                path, 
                totalLen 
            )
        }
        // This is the same cleanup call that downToFile makes on failure, made here after success.
        FileCleaner.clear(key)
    }

}
