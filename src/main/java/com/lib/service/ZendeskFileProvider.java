/*
 * FileProvider subclass with no added code. All of its behaviour comes from androidx FileProvider.
 */
package com.lib.service;

import androidx.core.content.FileProvider;

public class ZendeskFileProvider extends FileProvider {
}
