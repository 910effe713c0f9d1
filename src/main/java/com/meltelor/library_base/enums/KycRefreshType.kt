/*
 * Gives each KYC refresh state an Int code from 0 to 3.
 */
package com.meltelor.library_base.enums

enum class KycRefreshType(val type:Int) {
    PENDING(0),
    SUCCESS(1),
    FAILED(2),
    QUESTIONNNAIRE(3),
}
