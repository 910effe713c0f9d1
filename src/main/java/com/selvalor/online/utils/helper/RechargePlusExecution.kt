/*
 * Runs the block once, in place; the body itself never suspends.
 */
package com.selvalor.online.utils.helper

/**
 * 执行充值逻辑
 */
suspend fun runExecutionBlock(executionBlock: () -> Unit) {
    executionBlock()
}
