package com.selvalor.online.ui.mine.child.qrcode.camera;

/**
 * The camera-owning side of a QR scanner (CameraScan). No caller drives the camera through this
 * type, so it declares no members.
 */
public interface ICamera {
}
