package listeners

/** Called back from FaradaySearchView on every change of its search text. */
fun interface SearchViewListener {
    fun startSearch()
}
