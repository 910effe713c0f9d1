// Stand-in for the Kotlin Android Extensions lookups of layout activity_quiz (on the Activity showing it).
package kotlinx.android.synthetic.main.activity_quiz

import com.selvalor.online.R
import kotlinx.android.synthetic.findSyntheticView
import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.coorchice.library.SuperTextView
import com.selvalor.online.widget.CountDownView
import com.sunfusheng.marqueeview.MarqueeView

val Activity.toolBar: Toolbar get() = findSyntheticView(R.id.toolBar)
val Activity.ivBack: ImageView get() = findSyntheticView(R.id.ivBack)
val Activity.stvRule: SuperTextView get() = findSyntheticView(R.id.stvRule)
val Activity.ivToDeal: ImageView get() = findSyntheticView(R.id.ivToDeal)
val Activity.tvMyQuiz: TextView get() = findSyntheticView(R.id.tvMyQuiz)
val Activity.tvDivide: TextView get() = findSyntheticView(R.id.tvDivide)
val Activity.tvDivideMoney: TextView get() = findSyntheticView(R.id.tvDivideMoney)
val Activity.tvDivideMoneyName: TextView get() = findSyntheticView(R.id.tvDivideMoneyName)
val Activity.tvQuizName: TextView get() = findSyntheticView(R.id.tvQuizName)
val Activity.tvSymbolName: TextView get() = findSyntheticView(R.id.tvSymbolName)
val Activity.ivSymbolIcon: ImageView get() = findSyntheticView(R.id.ivSymbolIcon)
val Activity.flSymbol: FrameLayout get() = findSyntheticView(R.id.flSymbol)
val Activity.tvTime: TextView get() = findSyntheticView(R.id.tvTime)
val Activity.countdown: CountDownView get() = findSyntheticView(R.id.countdown)
val Activity.countdownWait: CountDownView get() = findSyntheticView(R.id.countdownWait)
val Activity.stvWait: SuperTextView get() = findSyntheticView(R.id.stvWait)
val Activity.ivCenter: ImageView get() = findSyntheticView(R.id.ivCenter)
val Activity.llQuiz: LinearLayout get() = findSyntheticView(R.id.llQuiz)
val Activity.clProgressBuySell: ConstraintLayout get() = findSyntheticView(R.id.clProgressBuySell)
val Activity.llBuySell: LinearLayout get() = findSyntheticView(R.id.llBuySell)
val Activity.flBuy: FrameLayout get() = findSyntheticView(R.id.flBuy)
val Activity.flSell: FrameLayout get() = findSyntheticView(R.id.flSell)
val Activity.marquee: MarqueeView get() = findSyntheticView(R.id.marquee)
val Activity.tvQuizCount: TextView get() = findSyntheticView(R.id.tvQuizCount)
val Activity.tvBuy: TextView get() = findSyntheticView(R.id.tvBuy)
val Activity.tvSell: TextView get() = findSyntheticView(R.id.tvSell)
val Activity.tvCountdownWait: TextView get() = findSyntheticView(R.id.tvCountdownWait)
val Activity.tvSymbol: TextView get() = findSyntheticView(R.id.tvSymbol)
val Activity.flBuySell: FrameLayout get() = findSyntheticView(R.id.flBuySell)
val Activity.stvGuess: SuperTextView get() = findSyntheticView(R.id.stvGuess)
val Activity.tvGuessBuy: TextView get() = findSyntheticView(R.id.tvGuessBuy)
val Activity.tvGuessSell: TextView get() = findSyntheticView(R.id.tvGuessSell)
