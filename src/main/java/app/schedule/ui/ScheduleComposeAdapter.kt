package app.schedule.ui

import app.schedule.compose.ScheduleV2ComposeAdapter
import schedule.ui.compose.ScheduleCardComposeAdapter

/**
 * The schedule list under the name the schedule module registers: the rounds pager of
 * [ScheduleV2ComposeAdapter] on the same card adapter.
 */
class ScheduleComposeAdapter(scheduleCardComposeAdapter: ScheduleCardComposeAdapter) :
    ScheduleV2ComposeAdapter(scheduleCardComposeAdapter)
