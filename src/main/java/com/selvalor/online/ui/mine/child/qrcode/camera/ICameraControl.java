package com.selvalor.online.ui.mine.child.qrcode.camera;

/**
 * The torch/zoom control side of a QR scanner (CameraScan). No caller uses these controls through
 * this type, so it declares no members.
 */
public interface ICameraControl {
}
