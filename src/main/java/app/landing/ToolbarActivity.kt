package app.landing

import android.content.ComponentCallbacks
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.discover.DiscoverResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import links.LinkHandler
import app.data.PlayerStateProvider
import s2.o_2
import s2.t_2
import app.unstructured.TodayRepository
import ui.visibilityOf
import xyz.bellalor.maxwell.feature.discover.domain.persistence.TabsDataResponse
import org.koin.core.qualifier.Qualifier

class ToolbarActivity {

    private suspend fun loadTabs() {
        val navigationController = navigator
        if (navigationController != null) {
            // The navigation callback is registered only when a navigator exists. Otherwise only
            // the tabs load.
            navigationController.r { controller, destination, arguments ->
                handleNavigation(controller, destination, arguments)
            }
        }
        // first() takes only the current settings value and then stops collecting, so later tab
        // changes are not applied here. Null data or tabs skip setTabs.
        provideSettingsPreferences().settingsFlow.first()?.data?.tabs?.let { tabs ->
            setTabs(tabs)
        }
    }

    private fun handleNavigation(controller: o_2, destination: t_2, arguments: Bundle?) {
        // A destination without a toolbar model leaves the toolbar unchanged.
        getToolbarModel(destination, arguments)?.let { toolbarModel ->
            onNavigationDestinationChange(toolbarModel)
        }
    }

    // Passes on the button list of each tabs response, skipping responses without buttons.
    private class ButtonsListCollector(private val downstream: FlowCollector<List<TabsDataResponse.ButtonsResponse>>) : FlowCollector<TabsDataResponse> {
        override suspend fun emit(value: TabsDataResponse) {
            value.buttons?.let { downstream.emit(it) }
        }
    }

    /**
     * Holds no state: every collect starts a fresh collection of upstream.
     */
    private class ButtonsListFlow(private val upstream: Flow<TabsDataResponse>) : Flow<List<TabsDataResponse.ButtonsResponse>> {
        override suspend fun collect(collector: FlowCollector<List<TabsDataResponse.ButtonsResponse>>) {
            upstream.collect(ButtonsListCollector(collector))
        }
    }

    // Drops null responses.
    private class ResponseUnwrapCollector(private val downstream: FlowCollector<DiscoverResponse>) : FlowCollector<DiscoverResponse?> {
        override suspend fun emit(value: DiscoverResponse?) {
            value?.let { downstream.emit(it) }
        }
    }

    /**
     * Declared nullable, but the wrapped collector never passes null on.
     */
    private class ResponseUnwrapFlow(private val upstream: Flow<DiscoverResponse?>) : Flow<DiscoverResponse?> {
        override suspend fun collect(collector: FlowCollector<DiscoverResponse?>) {
            upstream.collect(ResponseUnwrapCollector(collector))
        }
    }

    private class TabButtonBinder(
        private val model: ToolbarModel,
        private val layout: LinearLayout,
        private val titleView: TextView,
        private val activity: ToolbarActivity
    ) : FlowCollector<List<TabsDataResponse.ButtonsResponse>> {

        private companion object {
            @JvmStatic
            fun onButtonClick(
                activity: ToolbarActivity,
                buttonResponse: TabsDataResponse.ButtonsResponse,
                view: View
            ) {
                LinkHandler.open(activity, buttonResponse.link)
            }
        }

        override suspend fun emit(value: List<TabsDataResponse.ButtonsResponse>) {
            // Only the first button is shown. An empty list returns before touching the views, so
            // the previous state stays.
            val response = value.firstOrNull() ?: return
            layout.visibility = model.isJoinTeamVisible.visibilityOf()
            // Color.parseColor throws IllegalArgumentException for a colour string it can't parse,
            // leaving the views partly updated.
            layout.backgroundTintList = ColorStateList.valueOf(Color.parseColor(response.backgroundColor))
            titleView.text = response.title
            titleView.setTextColor(Color.parseColor(response.textColor))
            // Each emission replaces the listener, so a click always opens the link of the latest
            // first button.
            layout.setOnClickListener {
                onButtonClick(activity, response, it)
            }
        }
    }

    private class SettingsRepoProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: Function0<*>?
    ) : Function0<Any> {
        /**
         * Each invoke does a new lookup, passing qualifier and parameters through unchanged.
         */
        override fun invoke(): Any {
            return qd.a_2.a(callbacks).b(be.b_2::class, qualifier, parameters)
        }
    }

    private class ScopedSettingsRepoProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: Function0<*>?
    ) : Function0<Any> {
        override fun invoke(): Any {
            return qd.a_2.a(callbacks).b(TodayRepository::class, qualifier, parameters)
        }
    }

    private class FeatureProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: Function0<*>?
    ) : Function0<Any> {
        override fun invoke(): Any {
            return qd.a_2.a(callbacks).b(PlayerStateProvider::class, qualifier, parameters)
        }
    }

    private class TabsServiceProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: Function0<*>?
    ) : Function0<Any> {
        override fun invoke(): Any {
            return qd.a_2.a(callbacks).b(TodayRepository::class, qualifier, parameters)
        }
    }

    // Passes on the tabs data of each response, skipping responses without data.
    private class TabsResponseCollector(private val downstream: FlowCollector<TabsDataResponse>) : FlowCollector<DiscoverResponse?> {
        override suspend fun emit(value: DiscoverResponse?) {
            // Expects only non-null responses: a null value throws NullPointerException here, so
            // nulls must be dropped further upstream.
            value!!.data?.let { downstream.emit(it) }
        }
    }

    private class TabsResponseFlow(private val upstream: Flow<DiscoverResponse?>) : Flow<TabsDataResponse> {
        override suspend fun collect(collector: FlowCollector<TabsDataResponse>) {
            upstream.collect(TabsResponseCollector(collector))
        }
    }
}
