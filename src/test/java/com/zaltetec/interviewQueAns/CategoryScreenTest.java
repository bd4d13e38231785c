/*
 * Robolectric tests of the category list screen over the shipped questions database. One checks
 * its buttons and the jump into the questions of one category; the other makes the database copy
 * fail and checks the error path. blockDatabaseCopy is also used by MainActivityTest and has to
 * run before the screen is built.
 */
package com.zaltetec.interviewQueAns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {

	@Test
	public void oneButtonPerCategoryOpensOnlyItsQuestions() {
		CatagoryTest list = Robolectric.buildActivity(CatagoryTest.class).setup().get();
		String[] names = { "Java", "SQL", "Android", "HR" };
		int[] ids = { R.id.btn_cat0, R.id.btn_cat1, R.id.btn_cat2, R.id.btn_cat3 };
		for (int k = 0; k < names.length; k++) {
			Button button = list.findViewById(ids[k]);
			assertEquals(View.VISIBLE, button.getVisibility());
			assertEquals(names[k], button.getText().toString());
		}
		// Only the fifth and sixteenth slots are sampled, to show that buttons past the four
		// categories stay hidden.
		assertEquals(View.GONE, list.findViewById(R.id.btn_cat4).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.btn_cat15).getVisibility());
		assertTrue(((LinearLayout) list.findViewById(R.id.advertise)).getChildAt(0) instanceof AdView);

		list.findViewById(R.id.btn_cat1).performClick();
		assertTrue(list.isFinishing());
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

		// The intent the click started is replayed into a real MainActivity, so the chosen
		// category has to travel in it; the shipped database is expected to hold four SQL
		// questions.
		MainActivity questions = Robolectric.buildActivity(MainActivity.class, open).setup().get();
		assertEquals("SQL", questions.mTxtCategory.getText().toString());
		assertEquals(4, questions.noOfQue);
	}

	/** A file where the databases folder belongs makes the first copy of the database fail. */
	static void blockDatabaseCopy() throws IOException {
		File folder = RuntimeEnvironment.getApplication().getDatabasePath("questions.db").getParentFile();
		// delete succeeds only if the folder exists and is empty, and && then skips createNewFile,
		// so the assertion fails rather than leaving the copy unblocked.
		assertTrue(folder.delete() && folder.createNewFile());
	}

	@Test
	public void aFailedDatabaseCopyIsToastedAndShowsNoButton() throws IOException {
		blockDatabaseCopy();
		CatagoryTest list = Robolectric.buildActivity(CatagoryTest.class).setup().get();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error In DataBase Creation Or Opening"));
		assertEquals(View.GONE, list.findViewById(R.id.btn_cat0).getVisibility());
	}
}
