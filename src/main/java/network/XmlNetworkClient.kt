package network

/**
 * The network client the live-audio view model is given for its metadata; the view model calls
 * none of its members (the metadata comes from the now-playing feed), so it holds none.
 */
class XmlNetworkClient
