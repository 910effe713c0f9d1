/*
 * Concrete MsgDescription that adds nothing to its base class.
 */
package com.lib.turms.ui.partGeneral.bean

class DefaultMsgDescription : MsgDescription()
