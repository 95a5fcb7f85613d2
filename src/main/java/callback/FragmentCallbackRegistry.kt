package callback

/** The fragment callback registry that DomainModule registers; nothing reads a member of it. */
class FragmentCallbackRegistry
