/*
 * Drives the comments tab of one movie's page through the app's own screens under Robolectric and
 * checks each step against what the local backend stores. Each test starts the app and backend
 * through Browse.start, either directly or through twelveComments or openAsAuthor. It then signs
 * in or seeds comments with Browse.call, opens the page with its comments tab picked via
 * openComments, and acts on rows and the comment box. The comments() helper reads movie 1's first
 * ten comments straight from the backend, so the assertions test server state and not just the
 * list on screen.
 */
package tv.perception.android.aio.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import tv.perception.android.aio.AppDriver;
import tv.perception.android.aio.R;
import tv.perception.android.aio.models.response.CommentsResponse;
import tv.perception.android.aio.ui.comment.CommentFragment;
import tv.perception.android.aio.ui.comment.adapter.CommentAdapter;
import tv.perception.android.aio.ui.main.MainActivity;
import tv.perception.android.aio.ui.movieDetails.MovieDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /**
     * openComments opens this home title, and every test posts to and reads from
     * v4/comment/movie/1 expecting those comments on its page, so the title and that path must
     * stay paired.
     */
    private static final String TITLE = "رود آرام";

    @After
    public void tearDown() {
        // Each test starts the backend through Browse.start, so it is stopped after every test,
        // including those that stop it midway to force failures.
        AppDriver.stopBackend();
    }

    /** A comment posted shows; a reply and a like count; a delete removes it. */
    @Test
    public void commentShowsTakesReplyAndLikeAndGoesWhenDeleted() throws Exception {
        MainActivity main = Browse.start();
        // Posting needs a signed-in user; after this the app's stored token also makes comments()
        // read as that user.
        Browse.signIn(main, "09120000061");
        MovieDetailActivity page = openComments(main);
        View comments = Browse.fragmentView(page, CommentFragment.class);
        Browse.type(comments, R.id.edt_txt_comment, "فیلم خوبی بود");
        Browse.click(comments, R.id.img_send_comment);
        // The server count, not the list, proves the send reached the backend.
        assertTrue(AppDriver.waitFor(5000, () -> comments().size() == 1));

        // Reopening makes the page load its comments afresh, so the text shown below comes from
        // the server rather than from a row added locally.
        page = reopen(main, page);
        comments = Browse.fragmentView(page, CommentFragment.class);
        assertTrue(Browse.shows(comments, "فیلم خوبی بود"));
        View row = firstRow(comments);
        Browse.click(row, R.id.img_view_like_unselected);
        // The count reads 1 right after the tap, and the server's score of the first comment must
        // then reach 1 too.
        assertEquals("1", Browse.text(row, R.id.txt_view_like_count));
        assertTrue(AppDriver.waitFor(5000, () -> score() == 1));

        // Tapping reply turns the box into a reply to this row's comment, so the next send raises
        // total_replies on the server instead of adding a comment.
        Browse.click(row, R.id.txt_reply);
        Browse.type(comments, R.id.edt_txt_comment, "موافقم");
        Browse.click(comments, R.id.img_send_comment);
        assertTrue(AppDriver.waitFor(5000, () -> comments().get(0).getAsJsonObject().get("total_replies").getAsInt() == 1));

        page = reopen(main, page);
        comments = Browse.fragmentView(page, CommentFragment.class);
        assertTrue(Browse.shows(comments, "موافقم"));
        row = firstRow(comments);
        assertEquals("1", Browse.text(row, R.id.txt_view_reply_count));
        assertEquals("1", Browse.text(row, R.id.txt_view_like_count));

        Browse.click(row, R.id.img_view_delete);
        // comments has been reassigned, so the lambda below cannot capture it; this copy is the
        // final reference it needs.
        View list = comments;
        assertTrue(AppDriver.waitFor(5000, () -> Browse.findText(list, "فیلم خوبی بود") == null));
        assertTrue(AppDriver.waitFor(5000, () -> comments().size() == 0));
    }

    /** Comments page on when the list is scrolled to its end, each comment once. */
    @Test
    public void commentsPageOnWithoutRepeats() throws Exception {
        RecyclerView list = twelveComments("09120000062");
        // The first page holds 10 of the 12 comments; dragging on from position 9 asks for the
        // next page.
        swipeFrom(list, 9);
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter().getItemCount() > 10));
        Set<Integer> ids = new HashSet<>();
        for (CommentsResponse c : ((CommentAdapter) list.getAdapter()).getList()) {
            ids.add(c.getId());
        }
        // Twelve rows with twelve distinct ids means page two added only the 2 missing comments
        // and did not repeat any of page one.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(12, ids.size());
    }

    /** A guest back on a title's page sees its comments, not those of the title opened from it. */
    @Test
    public void guestBackOnATitleSeesItsOwnComments() throws Exception {
        MainActivity main = Browse.start();
        // The guest never signs in, so the two seed comments are posted with another user's token
        // through the four-argument call.
        AppDriver.backend.addUser("09120000063", "secret1");
        String token = AppDriver.backend.loginToken("09120000063");
        Browse.call("POST", "v4/comment/movie/1", "{\"comment\":\"نظر رود آرام\"}", token);
        Browse.call("POST", "v4/comment/movie/3", "{\"comment\":\"نظر قایق‌ها\"}", token);
        MovieDetailActivity first = openComments(main);
        assertTrue(Browse.shows(Browse.fragmentView(first, CommentFragment.class), "نظر رود آرام"));

        MovieDetailActivity second = (MovieDetailActivity) AppDriver.openLink("https://streamhub.example/movies/3");
        // The page opened by the link is ready only once its tab bar holds all four tabs; picking
        // the comments tab earlier could miss it.
        assertTrue(AppDriver.waitFor(5000, () -> second.findViewById(R.id.tab_layout) != null
                && ((TabLayout) second.findViewById(R.id.tab_layout)).getTabCount() == 4));
        Browse.tab((TabLayout) second.findViewById(R.id.tab_layout), "نظرات");
        assertTrue(Browse.shows(Browse.fragmentView(second, CommentFragment.class), "نظر قایق‌ها"));
        // Finishing the second page and going back must leave the first page's comments fragment
        // listing movie 1, not movie 3.
        second.finish();
        AppDriver.back(second, first);
        View comments = Browse.fragmentView(first, CommentFragment.class);
        assertTrue(AppDriver.texts(comments).toString(), Browse.shows(comments, "نظر رود آرام"));
    }

    /** A comment or a reply that can't be posted goes back into the box, and the reason shows. */
    @Test
    public void commentThatFailsToPostStaysInTheBox() throws Exception {
        View comments = openAsAuthor("09120000064", "نظر نخست");
        View row = firstRow(comments);
        // Stopping the backend after the page has loaded makes every later request fail while the
        // screen stays up.
        AppDriver.stopBackend();

        send(comments, "فیلم خوبی بود");
        String failed = comments.getContext().getString(R.string.connection_time_out);
        assertTrue(AppDriver.waitFor(8000, () -> failed.equals(ShadowToast.getTextOfLatestToast())));
        // After the failure the text is put back into the box, so the user can send it again.
        assertEquals("فیلم خوبی بود", Browse.text(comments, R.id.edt_txt_comment));

        // Without the reset, the earlier toast would satisfy the next wait before the reply has
        // even failed.
        ShadowToast.reset();
        Browse.click(row, R.id.txt_reply);
        send(comments, "موافقم");
        assertTrue(AppDriver.waitFor(8000, () -> failed.equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("موافقم", Browse.text(comments, R.id.edt_txt_comment));
        // The reply bar staying shown means a retry would still go out as a reply.
        assertTrue(comments.findViewById(R.id.relative_layout_reply).isShown());
    }

    /** A like or a delete that doesn't reach the server says so. */
    @Test
    public void likeOrDeleteThatFailsSaysSo() throws Exception {
        View row = firstRow(openAsAuthor("09120000065", "نظر نخست"));
        AppDriver.stopBackend();
        String failed = row.getContext().getString(R.string.connection_time_out);

        // Each reset makes the following wait see only the toast raised by that one tap.
        ShadowToast.reset();
        Browse.click(row, R.id.img_view_like_unselected);
        assertTrue(AppDriver.waitFor(8000, () -> failed.equals(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
        Browse.click(row, R.id.img_view_delete);
        assertTrue(AppDriver.waitFor(8000, () -> failed.equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A reply started and cancelled, then a comment deleted: a new comment still goes to the title. */
    @Test
    public void newCommentAfterACancelledReplyAndADelete() throws Exception {
        View comments = openAsAuthor("09120000066", "نظر نخست", "نظر دوم");
        RecyclerView list = comments.findViewById(R.id.recycler_view_comment);

        Browse.click(AppDriver.row(list, 1), R.id.txt_reply);
        // The delete icon inside the reply bar cancels the pending reply; it does not delete a
        // comment.
        Browse.click(comments.findViewById(R.id.relative_layout_reply), R.id.img_view_delete);
        Browse.click(AppDriver.row(list, 1), R.id.img_view_delete);
        assertTrue(AppDriver.waitFor(5000, () -> comments().size() == 1));
        send(comments, "نظر سوم");
        // Two comments on the server means the new text went out as a comment, not as a reply to
        // the cancelled or deleted one.
        assertTrue(AppDriver.waitFor(5000, () -> comments().size() == 2));
    }

    /**
     * A reply under way on the last comment still goes to it after a comment above is deleted; one
     * whose comment is deleted ends, and the box sends a new comment.
     */
    @Test
    public void replyUnderWayWhenACommentIsDeleted() throws Exception {
        View comments = openAsAuthor("09120000067", "نظر نخست", "نظر دوم");
        RecyclerView list = comments.findViewById(R.id.recycler_view_comment);

        // The reply targets the row at position 1, which moves up to position 0 once the row above
        // is deleted.
        Browse.click(AppDriver.row(list, 1), R.id.txt_reply);
        Browse.click(AppDriver.row(list, 0), R.id.img_view_delete);
        assertTrue(AppDriver.waitFor(5000, () -> comments().size() == 1));
        send(comments, "موافقم");
        assertTrue(AppDriver.waitFor(5000, () -> comments().get(0).getAsJsonObject().get("total_replies").getAsInt() == 1));
        // The surviving comment's text confirms the reply reached the comment picked at position
        // 1, not whatever now sits at that position.
        assertEquals("نظر نخست", comments().get(0).getAsJsonObject().get("comment").getAsString());

        Browse.click(AppDriver.row(list, 0), R.id.txt_reply);
        Browse.click(AppDriver.row(list, 0), R.id.img_view_delete);
        assertTrue(AppDriver.waitFor(5000, () -> comments().size() == 0));
        // Deleting the comment being replied to must close the reply bar, so the next send below
        // becomes a new comment.
        assertFalse(comments.findViewById(R.id.relative_layout_reply).isShown());
        send(comments, "نظر تازه");
        assertTrue(AppDriver.waitFor(5000, () -> comments().size() == 1));
        assertEquals("نظر تازه", comments().get(0).getAsJsonObject().get("comment").getAsString());
    }

    /** Back on the comments tab after reaching the end of its list, the list pages on again. */
    @Test
    public void commentsPageOnAgainAfterTheTabComesBack() throws Exception {
        RecyclerView list = twelveComments("09120000068");
        swipeFrom(list, 9);
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter().getItemCount() == 12));
        // A second drag from the last row, at the end of the list, leaves it in its end-reached
        // state.
        swipeFrom(list, 11);

        TabLayout tabs = list.getRootView().findViewById(R.id.tab_layout);
        Browse.tab(tabs, "عوامل");
        Browse.tab(tabs, "نظرات");
        // Coming back to the tab reloads the first page of 10, and the drag below must then load
        // the last 2 again, so the end state must not outlive the tab switch.
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter().getItemCount() == 10));
        swipeFrom(list, 9);
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter().getItemCount() == 12));
    }

    /**
     * Finishes the page, returns to home and opens the same movie again with its comments tab
     * picked.
     */
    private static MovieDetailActivity reopen(MainActivity main, MovieDetailActivity page) {
        page.finish();
        AppDriver.back(page, main);
        return openComments(main);
    }

    /** The movie page with its comments tab picked, once the page has loaded its first comments. */
    private static MovieDetailActivity openComments(MainActivity main) {
        MovieDetailActivity page = Browse.openMovie(main, TITLE);
        RecyclerView list = page.findViewById(R.id.recycler_view_comment);
        // openMovie returns once the title shows, but the comments list gets its adapter later;
        // picking the tab before then could find no comments.
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter() != null));
        Browse.tab((TabLayout) page.findViewById(R.id.tab_layout), "نظرات");
        return page;
    }

    private static View firstRow(View comments) {
        RecyclerView list = comments.findViewById(R.id.recycler_view_comment);
        // Returns the first attached child, which is the top row only while the list has not been
        // scrolled.
        assertTrue(AppDriver.waitFor(5000, () -> list.getChildCount() > 0));
        return list.getChildAt(0);
    }

    /** Signs in as that user, who comments the texts on the movie; the movie's comments tab once it lists them. */
    private static View openAsAuthor(String mobile, String... texts) throws Exception {
        MainActivity main = Browse.start();
        Browse.signIn(main, mobile);
        for (String text : texts) {
            // Uses the three-argument call, so each comment is posted with the signed-in user's
            // token.
            Browse.call("POST", "v4/comment/movie/1", "{\"comment\":\"" + text + "\"}");
        }
        View comments = Browse.fragmentView(openComments(main), CommentFragment.class);
        RecyclerView list = comments.findViewById(R.id.recycler_view_comment);
        // Waits until every seeded comment is listed, so the first row and the later counts start
        // from known data.
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter().getItemCount() == texts.length));
        return comments;
    }

    /** Types the text into the comment box and taps send. */
    private static void send(View comments, String text) {
        Browse.type(comments, R.id.edt_txt_comment, text);
        Browse.click(comments, R.id.img_send_comment);
    }

    /** A guest's comments tab on the movie that another user commented twelve times; its list with the first page. */
    private static RecyclerView twelveComments(String mobile) throws Exception {
        MainActivity main = Browse.start();
        AppDriver.backend.addUser(mobile, "secret1");
        String token = AppDriver.backend.loginToken(mobile);
        for (int i = 1; i <= 12; i++) {
            Browse.call("POST", "v4/comment/movie/1", "{\"comment\":\"نظر " + i + "\"}", token);
        }
        MovieDetailActivity page = openComments(main);
        RecyclerView list = Browse.fragmentView(page, CommentFragment.class).findViewById(R.id.recycler_view_comment);
        // A guest sees only the first page, 10 of the 12 comments, until the list is scrolled to
        // its end.
        assertTrue(AppDriver.waitFor(5000, () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10));
        return list;
    }

    /** Scrolls the list to the position, then a finger drags it on towards its end. */
    private static void swipeFrom(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // The short wait lets the list lay out at the new position before the drag starts from it.
        AppDriver.waitFor(300, () -> false);
        Browse.swipeUp(list);
    }

    private static JsonArray comments() {
        // Reads with the app's stored token, if there is one, and only the first page of ten, so
        // counts above ten are not seen; checked exceptions are wrapped so waitFor lambdas can
        // call it.
        try {
            return Browse.call("GET", "v4/comment/movie/1?page=1&limit=10").getAsJsonArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int score() {
        // The score of the first comment in server order; it is 1 after one like.
        return comments().get(0).getAsJsonObject().get("score").getAsInt();
    }
}
