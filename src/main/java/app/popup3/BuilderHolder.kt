/*
 * Holds one CallbackHolder; builder must be assigned before it is read.
 */
package app.popup3

class BuilderHolder {

    lateinit var builder: CallbackHolder
}
