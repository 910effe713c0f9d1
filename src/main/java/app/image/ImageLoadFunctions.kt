package app.image

import android.widget.ImageView

/** Rounded corners of [radius] dp (8 unless given), through loadRoundImage. */
fun ImageView.loadRounded(model: Any?, radius: Int = 8) = loadRoundImage(model, radius)
