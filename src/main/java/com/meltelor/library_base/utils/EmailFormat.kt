package com.meltelor.library_base.utils

/**
 * The address as shown to the user: the part before "@" cut to three characters and masked (see
 * DensityUtils.formatAccount). Null or empty gives "".
 */
fun String?.formatEmail(): String = DensityUtils.formatAccount(this)
