package com.norbemex.supergood.tools

object Constants {

    /**
     * Request code of the camera intent, told apart from the gallery (102), the crop screen and
     * the birthday picker results in onActivityResult.
     */
    const val REQUEST_CAMERA = 101

    /**
     * Months as the birthday field shows them, indexed by the date picker's zero-based month: the
     * field is masked as dd.MM.yyyy and read back by position, so 2 (March) gives "03".
     */
    val MONTHS = arrayOf(
        "01", "02", "03", "04", "05", "06",
        "07", "08", "09", "10", "11", "12"
    )
}
