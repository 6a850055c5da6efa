/*
 * Drives the report flow under Robolectric. Each test signs in through MixTestSupport.start, opens
 * the reason dialog through the service that ServiceLocator returns, and taps one row of the
 * dialog's list. It then builds the activity from the intent that the tap started, fills in and
 * submits that activity's form, and reads back as JSON what the test server recorded at
 * /stub/reports. The reason rows, the forms and the submission all arrive asynchronously, so every
 * step that needs a view, or needs the form to have closed, first waits in idleUntil.
 */
package com.dalnedex.tt.mix;

import static com.dalnedex.tt.mix.MixTestSupport.idleUntil;
import static com.dalnedex.tt.mix.MixTestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.mix.api.IMixApiService;
import com.dalnedex.tt.mix.report.AccusationActivity;
import com.dalnedex.tt.mix.report.AccusationDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import report.ReportReasonDialog;
import service.ServiceLocator;

/**
 * Reporting a user (IMixApiService.showReportListDialog): the reasons come from the backend; a reason
 * with sub-reasons opens the detail form, "其他" the free-text form (which refuses an empty text), and
 * the form's report reaches the backend.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReportUserTest {
    @Before
    public void setUp() throws Exception {
        // The reporter signs in with one phone number, and each test takes its target from
        // server.accounts under a different number, so reporter and reported are never the same
        // account.
        MixTestSupport.start("13800138611");
    }

    @After
    public void tearDown() {
        // The second test expects no report before its valid submit, so nothing recorded by the
        // first test may carry over into it.
        MixTestSupport.stop();
    }

    @Test
    public void reasonWithSubReasonsOpensTheFormWhoseReportReachesTheBackend() throws Exception {
        long target = server.accounts.forPhone("13800138612").uid;
        // A bare AppCompatActivity hosts the dialog, and its shadow later hands back the intent
        // that the row click started.
        AppCompatActivity moment = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // "m7" is the moment id, and it comes back as the report's "id" field checked further
        // down.
        ServiceLocator.get(IMixApiService.class).showReportListDialog(moment, "moment", target, "m7", () -> true);
        // The dialog appears only after the reasons have been fetched, so the test idles until the
        // latest dialog is a ReportReasonDialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ReportReasonDialog);
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        // Row 1 is the reason with sub-reasons, recorded as category "欺诈骗钱". A bound holder at
        // position 1 means at least two rows have loaded.
        idleUntil(() -> reasons.findViewHolderForAdapterPosition(1) != null);
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();

        // getNextStartedActivity removes the intent from the queue, and building the form from it
        // keeps the extras the dialog put in.
        Intent started = shadowOf(moment).getNextStartedActivity();
        assertEquals(AccusationDetailActivity.class.getName(), started.getComponent().getClassName());
        AccusationDetailActivity form = Robolectric.buildActivity(AccusationDetailActivity.class, started).setup().get();
        RecyclerView subReasons = form.findViewById(R.id.rv);
        // The first sub-reason row is the one recorded as sub_category "虚假身份".
        idleUntil(() -> subReasons.findViewHolderForAdapterPosition(0) != null);
        subReasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((EditText) form.findViewById(R.id.etContent)).setText("asked me for money");
        ((EditText) form.findViewById(R.id.etPhoneInput)).setText("13800138611");
        // The submit is asynchronous. The form finishes itself once it is done, so waiting for
        // isFinishing puts the read of the reports after the request.
        form.findViewById(R.id.tvSubmit).performClick();
        idleUntil(form::isFinishing);

        JsonArray reports = JsonParser.parseString(MixTestSupport.get("/stub/reports")).getAsJsonArray();
        assertEquals(1, reports.size());
        JsonObject report = reports.get(0).getAsJsonObject();
        assertEquals("欺诈骗钱", report.get("category").getAsString());
        assertEquals("虚假身份", report.get("sub_category").getAsString());
        // The target uid is compared as a string because the recorded field is read with
        // getAsString.
        assertEquals(String.valueOf(target), report.get("compliant_user_id").getAsString());
        assertEquals("m7", report.get("id").getAsString());
        assertTrue(report.get("content").getAsString().contains("money"));
    }

    @Test
    public void otherReasonOpensTheFreeTextFormWhichNeedsAText() throws Exception {
        long target = server.accounts.forPhone("13800138613").uid;
        AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Scene "user" with an empty moment id, as a report made from a profile.
        ServiceLocator.get(IMixApiService.class).showReportListDialog(profile, "user", target, "", () -> true);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ReportReasonDialog);
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        // Row 2 is "其他", which opens the free-text form instead of the detail form.
        idleUntil(() -> reasons.findViewHolderForAdapterPosition(2) != null);
        reasons.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(AccusationActivity.class.getName(), started.getComponent().getClassName());
        AccusationActivity form = Robolectric.buildActivity(AccusationActivity.class, started).setup().get();
        // Submitting while etContent is empty must send nothing. The check runs at once, with no
        // idling, and still finds an empty report list.
        form.findViewById(R.id.tvSubmit).performClick();
        assertEquals("[]", MixTestSupport.get("/stub/reports"));
        ((EditText) form.findViewById(R.id.etContent)).setText("spam account");
        form.findViewById(R.id.tvSubmit).performClick();
        idleUntil(form::isFinishing);
        JsonObject report = JsonParser.parseString(MixTestSupport.get("/stub/reports")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("其他", report.get("category").getAsString());
        // Here the content must match the typed text exactly.
        assertEquals("spam account", report.get("content").getAsString());
    }
}
