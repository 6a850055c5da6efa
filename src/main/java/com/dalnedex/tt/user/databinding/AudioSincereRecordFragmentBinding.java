/*
 * View binding for audio_sincere_record_fragment, whose ConstraintLayout root must contain a
 * SincereAudioRecordLayout with id layoutSincereRecord. inflate creates the view unattached and
 * adds it to parent only when asked, then bind looks up that single child.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.dialog.sincere.SincereAudioRecordLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AudioSincereRecordFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SincereAudioRecordLayout sincereRecordLayout;

    public AudioSincereRecordFragmentBinding(ConstraintLayout rootView, SincereAudioRecordLayout sincereRecordLayout) {
        this.rootView = rootView;
        this.sincereRecordLayout = sincereRecordLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static AudioSincereRecordFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment is left to the addView below, so
        // bind receives the inflated root.
        View view = layoutInflater.inflate(R.layout.audio_sincere_record_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AudioSincereRecordFragmentBinding bind(View rootView) {
        // With a single required child, no id-tracking variable is needed; if it is absent, the
        // exception names layoutSincereRecord.
        SincereAudioRecordLayout sincereAudioRecordLayout = (SincereAudioRecordLayout) ViewBindings.findChildViewById(rootView, R.id.layoutSincereRecord);
        if (sincereAudioRecordLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.layoutSincereRecord)));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new AudioSincereRecordFragmentBinding((ConstraintLayout) rootView, sincereAudioRecordLayout);
    }
}
