package tabs

/** Posts the switch to a sub-tab of a main tab; (index, task id) as [app.main.TabEventTask]. */
typealias PriceTab = app.main.TabEventTask
