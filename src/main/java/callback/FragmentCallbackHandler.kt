package callback

import callbacks.FragmentCallbacks

/** Holds the navigation callbacks of the fragment it was built for (DomainModule.FragmentDefinitionFactory). */
class FragmentCallbackHandler(val fragmentNavigationWrapper: FragmentCallbacks)
