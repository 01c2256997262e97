/*
 * Opens event screens from the home page under Robolectric, either straight from the events row or
 * through that row's more link and the events category list. Each test checks the stream the event
 * hands its player. Each test starts the backend through LiveDriver.home(), and tearDown stops it
 * afterwards.
 */
package tv.perception.android.aio.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.ui.event.CategoryEventActivity;
import tv.perception.android.aio.ui.event.EventActivity;
import tv.perception.android.aio.ui.main.home.adapter.EventItemAdapter;

@RunWith(RobolectricTestRunner.class)
public class EventTest {

    @After
    public void tearDown() {
        AppDriver.stopBackend();
    }

    /** An event from the home row opens and plays its first chapter. */
    @Test
    public void eventFromHomeRowPlaysItsFirstChapter() throws Exception {
        Activity home = LiveDriver.home();
        LiveDriver.tap(LiveDriver.rowItem(home, EventItemAdapter.class, "فینال جام"));
        // follow waits up to 8 s for the next screen; the instanceof check below turns a wrong
        // screen into a readable failure message.
        Activity event = AppDriver.follow(home, EventActivity.class, 8000);
        assertTrue("reached " + event, event instanceof EventActivity);
        LiveDriver.assertPlays(event, "media/event/101/master.m3u8");
        // The chapter title must be among the texts under the event's decor view; describe dumps
        // the screen into the failure message.
        assertTrue(AppDriver.describe(event), AppDriver.texts(event.getWindow().getDecorView()).contains("نیمه اول"));
    }

    /** The event row's "more" lists the events category, whose items open an event. */
    @Test
    public void eventsCategoryListsTheEvents() throws Exception {
        Activity home = LiveDriver.home();
        // Two levels up from the item is taken as the row holding it, so the lookup below stays
        // within the events row.
        View eventRow = (View) LiveDriver.rowItem(home, EventItemAdapter.class, "فینال جام").getParent().getParent();
        View more = eventRow.findViewById(R.id.txt_view_all);
        assertTrue("more link shown", more.isShown());
        LiveDriver.tap(more);
        Activity category = AppDriver.follow(home, CategoryEventActivity.class, 8000);
        assertTrue("reached " + category, category instanceof CategoryEventActivity);
        LiveDriver.tap(LiveDriver.rowItem(category, EventItemAdapter.class, "شب شعر"));
        Activity event = AppDriver.follow(category, EventActivity.class, 8000);
        LiveDriver.assertPlays(event, "media/event/501/master.m3u8");
        // The category screen is still alive under the event screen, so its toolbar title can
        // still be read.
        assertEquals("رویدادها", ChannelLiveTest.text(category, R.id.toolbar_title));
    }
}
