package codec

/** Hex digit sets; [chars] maps a nibble (0-15) to its digit. */
enum class HexDigits(val chars: CharArray) {
    DEFAULT("0123456789abcdef".toCharArray()),
    UPPER("0123456789ABCDEF".toCharArray())
}
