package solralor

import presenter.ListPresenter

/** What the teams grid reports its card taps to: the screen's presenter. */
class HeaderAdapter(presenter: ListPresenter) : TeamsCallbacks by presenter
