/*
 * Appends every title it receives to the shared list; both selector branches do the same.
 */
package com.selvalor.online.ui.login.activity

class TitleCollectorAction(
	private val titles: ArrayList<String>,
	private val selector: Int,
) : Function1<String, Unit> {
	override fun invoke(title: String) {
		when (selector) {
			0 -> titles.add(title)
			else -> titles.add(title)
		}
	}
}
