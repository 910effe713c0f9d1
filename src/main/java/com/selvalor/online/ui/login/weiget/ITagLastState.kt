/*
 * Empty marker interface, implemented by ImageTextButtonView, declaring no members.
 */
package com.selvalor.online.ui.login.weiget

interface ITagLastState
