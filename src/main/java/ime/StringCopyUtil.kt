/*
 * Copies the chars of src from srcBegin up to srcEnd into destinations at startOffset.
 */
package ime

internal fun copyChars(src: String, destinations: CharArray, startOffset: Int, srcBegin: Int, srcEnd: Int) {
    src.toCharArray(destinations, startOffset, srcBegin, srcEnd)
}
