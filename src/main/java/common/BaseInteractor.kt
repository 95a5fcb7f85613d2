package common

import app.unstructured.TodayRepository

/** An interactor of the detail screens, over the repository that stores their responses. */
abstract class BaseInteractor(protected val source: TodayRepository)
