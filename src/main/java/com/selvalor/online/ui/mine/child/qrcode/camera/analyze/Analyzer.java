package com.selvalor.online.ui.mine.child.qrcode.camera.analyze;

/**
 * 图片解析接口
 *
 */

public interface Analyzer {

}
