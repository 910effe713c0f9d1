package app.economic.ui

import com.selvalor.online.databinding.ActivityEconomicCalendarBinding

// The name the calendar tab listeners give the event list; it reads the view the generated binding
// holds under its id name.

val ActivityEconomicCalendarBinding.calendarList get() = rvCalendar
