/*
 * Shows one fixed layout when created and holds no state of its own.
 */
package com.ixvovex.note.guo.akbxcb1;

import android.app.Activity;
import android.os.Bundle;

import com.ixvovex.note.guo.R;

public class Ugkhkn13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Skipping this call makes the platform throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guo_com_ixvovex_note_guo_akbxcb1_activity_ugkhkn13);
    }
}
