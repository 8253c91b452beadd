// Stand-in for input-mask-android (com.redmadrobot.inputmask), written for this project: it can't be
// had here (no registry serves it). Only the strategy the app names (PREFIX) is here.
package com.redmadrobot.inputmask.helper

/** How MaskedTextChangedListener picks a mask among the primary and affine formats. */
enum class AffinityCalculationStrategy {
    /** The mask that keeps the longest run of the typed text's first characters unchanged wins. */
    PREFIX
}
