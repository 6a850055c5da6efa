/*
 * A horizontal LinearLayout that inflates its account item layout into itself as soon as it is
 * built.
 */
package com.dalnedex.tt.login.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalnedex.tt.login.databinding.LayoutAccountItemBinding

class AccountItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

  private val vb by lazy {
    LayoutAccountItemBinding.inflate(LayoutInflater.from(this.context), this)
  }

  init {
    orientation = HORIZONTAL
    // Reading root forces the lazy binding to inflate during construction, so the children exist
    // before first use.
    vb.root
  }

}
