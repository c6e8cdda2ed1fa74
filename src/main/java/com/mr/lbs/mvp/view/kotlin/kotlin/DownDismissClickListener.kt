/*
 * Plays a click sound, then dismisses the dialog held by the owning countdown timer.
 */
package com.mr.lbs.mvp.view.kotlin.kotlin

import android.view.View
import com.mr.lbs.utils.playerVoiceByClick1

class DownDismissClickListener(private val owner: DownDismissTimer) : View.OnClickListener {
    override fun onClick(v: View) {
         playerVoiceByClick1()
        owner.dialog.dismiss()
    }
}
