/*
 * Adds a Koin view-model definition for ProfileViewModel to the receiving module.
 */
package xyz.bellalor.baer.domain

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import app.profile.ProfileViewModel

object ServiceModule2  {

    public fun Module.defineServiceModule() {
        viewModel {
            // The five get() calls resolve constructor arguments by type.
            ProfileViewModel(
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }

}
