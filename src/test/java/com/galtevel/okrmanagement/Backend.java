package com.galtevel.okrmanagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.app.hubert.guide.model.GuideLayout;
import com.galtevel.okrmanagement.customview.UserHeaderView;
import com.galtevel.okrmanagement.mvp.ui.groupDesign.OperationTabActivity;
import com.galtevel.okrmanagement.mvp.ui.login.LoginActivity;
import com.galtevel.okrmanagement.utils.FastClickUtils;
import com.galtevel.okrmanagement.utils.ToastUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.stream.Stream;

import stubserver.StubServer;

/**
 * Test rule: the stand-in server at the address okr.server names (set in the build), with answers
 * written per test into a fresh data folder, its request log, and helpers to drive screens.
 */
public class Backend extends ExternalResource {

    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();
    private static StubServer server;
    private static Path data;
    private static Path log;
    private static int logged;

    @Override
    protected void before() throws Throwable {
        if (server == null) {
            data = Files.createTempDirectory("okr-data");
            log = Files.createTempFile("okr-requests", ".log");
            String address = System.getProperty("okr.server");
            server = StubServer.start(data, Integer.parseInt(address.substring(address.indexOf(':') + 1)), log);
        }
        // utilcode gets the app at start from its library manifest's provider, as this test's app.
        Utils.init(RuntimeEnvironment.getApplication());
        // The app's start ran before this rule, and a request of the last test may still have been
        // in flight: either may have opened utilcode's preferences on the last test's app (with its
        // saved login). Open them again on this one.
        ((Map<?, ?>) field(SPUtils.class, "SP_UTILS_MAP").get(null)).clear();
        // ButterKnife's click debounce turns clicks back on from a posted task, which the host drops
        // when a test ends: a later test would find every bound click dropped.
        field(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
        // Nor has a fresh install's tap guard seen a tap yet (the last test's taps are under 500 ms ago).
        pause();
        // EventBus's main-thread poster sends the looper one message for a run of posts, and posts no
        // other while that one is out: a message the host dropped when the last test ended would
        // leave every later post from another thread (the chat socket's) undelivered.
        Object poster = field(EventBus.class, "mainThreadPoster").get(EventBus.getDefault());
        synchronized (poster) {
            field(poster.getClass(), "handlerActive").setBoolean(poster, false);
        }
        clear(data);
        logged = lines().size();
    }

    /** type's declared field name, made accessible. */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The log's whole lines: a line the server is still writing waits for a next read. */
    private static List<String> lines() throws IOException {
        byte[] bytes = Files.readAllBytes(log);
        int end = bytes.length;
        while (end > 0 && bytes[end - 1] != '\n') {
            end--;
        }
        return end == 0 ? new ArrayList<>() : Arrays.asList(new String(bytes, 0, end, StandardCharsets.UTF_8).split("\n"));
    }

    /** Closes the test's screens, so their work in flight reaches nothing in the next test. */
    @Override
    protected void after() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            try {
                STARTED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // a screen that closed itself already
            }
        }
        STARTED.clear();
        EventBus.getDefault().removeAllStickyEvents();
        // The next test's app installs its crash handlers afresh, as a new process would; it must not
        // hand exceptions on to this test's.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // The app's long toast shows itself again until a countdown on the main looper hides it; the
        // host drops that countdown when a test ends, so the toast would go on showing over every
        // later test's toasts.
        try {
            field(ToastUtils.class, "canceled").setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The next test is a fresh install: utilcode would keep this test's preferences (with its
        // saved login, which makes the login screen wait for a splash animation that never ends here).
        try {
            ((Map<?, ?>) field(SPUtils.class, "SP_UTILS_MAP").get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void clear(Path dir) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            files.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(dir)).forEach(p -> p.toFile().delete());
        }
    }

    /** The server answers path (e.g. "/user/login") with body. */
    public Backend answer(String path, String body) throws IOException {
        Path file = data.resolve(path.substring(1) + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, body.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    /** The server answers path with a success envelope around data (a JSON value). */
    public Backend ok(String path, String data) throws IOException {
        return answer(path, "{\"success\":true,\"failCode\":0,\"message\":\"\",\"data\":" + data + "}");
    }

    /** Copies every file of a data folder (e.g. example/data) into the server's. */
    public Backend answers(Path folder) throws IOException {
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
                Path to = data.resolve(folder.relativize(p).toString());
                Files.createDirectories(to.getParent());
                Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return this;
    }

    /**
     * Signs in through the login screen as the example data's user (the data folder's answers are
     * loaded first; answer paths afterwards to add or replace) and returns the main screen.
     */
    public Activity signIn() throws Exception {
        return signIn(new String[0]);
    }

    /**
     * Signs in as signIn() does, with the given answers (path, data, path, data ...) put over the
     * example data, for what the main screen asks on its start.
     */
    public Activity signIn(String... answers) throws Exception {
        answers(Paths.get(System.getProperty("okr.data")));
        for (int i = 0; i < answers.length; i += 2) {
            ok(answers[i], answers[i + 1]);
        }
        Activity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.name_et)).setText("testuser");
        ((EditText) login.findViewById(R.id.pwd_et)).setText("password1");
        Backend.tap(login.findViewById(R.id.login_btn));
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next();
    }

    /** The requests the server has seen in this test, oldest first, as logged. */
    public List<JSONObject> requests() throws Exception {
        List<JSONObject> list = new ArrayList<>();
        List<String> lines = lines();
        for (String line : lines.subList(logged, lines.size())) {
            list.add(new JSONObject(line));
        }
        return list;
    }

    /** The last request to path, or null. */
    public JSONObject request(String path) throws Exception {
        JSONObject found = null;
        for (JSONObject r : requests()) {
            if (path.equals(r.getString("path"))) {
                found = r;
            }
        }
        return found;
    }

    /** Waits for a request to path, running the main looper meanwhile. */
    public JSONObject awaitRequest(String path) throws Exception {
        waitUntil(() -> {
            try {
                return request(path) != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        return request(path);
    }

    /** The JSON body of the request to path, once it came; on a timeout, says which toast the screen showed instead. */
    public JSONObject body(String path) throws Exception {
        try {
            return new JSONObject(awaitRequest(path).getString("body"));
        } catch (AssertionError e) {
            throw new AssertionError("no request to " + path + "; last toast: " + toast(), e);
        }
    }

    /**
     * Searches word from screen's search icon (its title bar's second): the request names module
     * alone, and the answer's row showing text stands on one page with no tab strip. Taps that row
     * and returns the intent the tap started, or null.
     */
    public Intent searchModule(Activity screen, String word, int module, String text) throws Exception {
        tap(screen.findViewById(R.id.two_right_img));
        Activity search = next();
        ((EditText) search.findViewById(R.id.search_et)).setText(word);
        tap(search.findViewById(R.id.tvSearch));
        assertEquals(module, body("/idmOkrs/getDomainData").getInt("moduleId"));
        waitShown(search.getWindow().getDecorView(), text);
        assertEquals(View.GONE, search.findViewById(R.id.tablayout).getVisibility());
        tap(row(find(search.getWindow().getDecorView(), text)));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Runs the main looper until condition holds (network answers arrive on other threads), its
     * clock moving with the time waited, so delayed work runs as it would.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while, so answers in flight arrive and the screens settle. */
    public static void settle() {
        long end = System.currentTimeMillis() + 2_000;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Draws a frame of activity's window, as a device does: a pager's or drawer's slide moves on (Robolectric draws none itself). */
    public static void frame(Activity activity) {
        View screen = activity.getWindow().getDecorView();
        screen.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                screen.getWidth(), screen.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
    }

    /** The editor page (file:///android_asset/index.html) is not in the tree; its load event is given to the screen's web view here. */
    public static void pageLoaded(Activity screen) {
        android.webkit.WebView web = (android.webkit.WebView) first(screen.getWindow().getDecorView(), v -> v instanceof android.webkit.WebView);
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/index.html");
    }

    /** Starts an activity and returns it once created, started and resumed. */
    public static <A extends Activity> A start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent);
        STARTED.add(controller);
        return controller.setup().get();
    }

    /** Opens the app-grid item name (Apps ▸ name) as a user taps it, and returns the screen it starts. */
    public static Activity openApp(String name) throws ClassNotFoundException {
        Activity apps = start(OperationTabActivity.class, new Intent());
        settle();
        View decor = apps.getWindow().getDecorView();
        // The grid is taller than the window: the user scrolls it down until the item shows.
        for (int i = 0; i < 20 && find(decor, name) == null; i++) {
            View grid = first(decor, v -> v instanceof RecyclerView && v.canScrollVertically(1));
            if (grid == null) {
                break;
            }
            grid.scrollBy(0, grid.getHeight() / 2);
            settle();
        }
        click(decor, name);
        return next();
    }

    /** Starts the activity the app last asked to start, or returns null if it asked for none. */
    public static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The intent SysUtils.startActivity builds: the bundle under "b". */
    public static Intent withBundle(Bundle bundle) {
        return new Intent().putExtra("b", bundle);
    }

    /** The intent SysUtils.startActivity builds for a bundle of one string. */
    public static Intent withBundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return withBundle(bundle);
    }

    /** The text of the last toast shown (as set, or as its own view shows it), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join(" ", texts(toast.getView()));
    }

    /** Whether a toast showing text was shown in this test (other screens still running may toast too). */
    public static boolean toasted(String text) {
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && String.join(" ", texts(toast.getView())).equals(text)) {
                return true;
            }
        }
        return false;
    }

    /** The text of every shown TextView in the screen's window, in order. */
    public static List<String> shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The text of every shown TextView in view's tree, in order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first shown TextView in root's tree whose text is text, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view in root's tree (root itself first) that is, or null. */
    public static View first(View root, Predicate<View> is) {
        if (is.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), is);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A first visit shows the newbie guide's pages over the screen: once one shows, the user taps each away. */
    public static void tapThroughGuide(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        waitUntil(() -> first(decor, v -> v instanceof GuideLayout) != null);
        for (View guide = first(decor, v -> v instanceof GuideLayout); guide != null; guide = first(decor, v -> v instanceof GuideLayout)) {
            tap(guide);
        }
    }

    /** The Home top bar's avatar, which opens the Me screen (the header has another view with its id). */
    public static View homeAvatar(Activity main) {
        return first(main.getWindow().getDecorView(), v -> v.getId() == R.id.user_img && v instanceof UserHeaderView);
    }

    /** Waits until root's tree shows text (the main looper running meanwhile); on a timeout, says what it shows. */
    public static void waitShown(View root, String text) {
        try {
            waitUntil(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("not shown: " + text + " in " + texts(root), e);
        }
    }

    /** Taps the text shown in root's tree: the nearest view from it up that takes clicks (a tab, a row; or the text itself). */
    public static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(root));
        }
        View at = view;
        while (at != null && !at.isClickable() && !at.hasOnClickListeners()) {
            at = at.getParent() instanceof View ? (View) at.getParent() : null;
        }
        tap(view, at != null ? at : view);
    }

    /**
     * Fails unless views stand left to right on one line of the screen, what each shows (inside
     * its padding) starting at least 4dp after the one before ends.
     */
    public static void assertInLine(View... views) {
        int gap = Math.round(4 * views[0].getResources().getDisplayMetrics().density);
        int[] at = new int[2], before = new int[2];
        for (int i = 1; i < views.length; i++) {
            View prev = views[i - 1], next = views[i];
            prev.getLocationInWindow(before);
            next.getLocationInWindow(at);
            String pair = name(prev) + " and " + name(next);
            if (next.getWidth() == 0 || at[1] >= before[1] + prev.getHeight() || before[1] >= at[1] + next.getHeight()) {
                throw new AssertionError(pair + " don't stand on one line");
            }
            int end = before[0] + prev.getWidth() - prev.getPaddingRight();
            int start = at[0] + next.getPaddingLeft();
            if (start - end < gap) {
                throw new AssertionError(pair + " run together (" + (start - end) + " px apart)");
            }
        }
    }

    /** Fails unless upper starts above lower on the screen, as a head above what it heads. */
    public static void assertAbove(View upper, View lower) {
        int[] top = new int[2], under = new int[2];
        upper.getLocationInWindow(top);
        lower.getLocationInWindow(under);
        if (top[1] >= under[1]) {
            throw new AssertionError(name(upper) + " stands below " + name(lower));
        }
    }

    /** Fails unless a user can see and tap view: shown, with a size (after a frame, if it has none yet). */
    public static void assertTappable(View view) {
        if (view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            return;
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("a user can't tap " + name(view) + ": " + (view.isShown() ? "0 px" : "not shown"));
        }
    }

    /** Taps view as a user's finger does (it must be shown, with a size) and runs what the tap posted to the main looper, as a real tap's frame would. */
    public static void tap(View view) {
        tap(view, view);
    }

    /**
     * A finger's tap at the centre of at (scrolled into its window first, as a user scrolls):
     * down and up sent to its window, which must reach target itself, not a view lying over it.
     */
    private static void tap(View at, View target) {
        assertTappable(at);
        at.requestRectangleOnScreen(new Rect(0, 0, at.getWidth(), at.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] xy = new int[2];
        at.getLocationInWindow(xy);
        float x = xy[0] + at.getWidth() / 2f;
        float y = xy[1] + at.getHeight() / 2f;
        View window = at.getRootView();
        View.OnTouchListener own = touchListener(target);
        boolean[] reached = {false};
        target.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return own != null && own.onTouch(v, event);
        });
        pause();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        target.setOnTouchListener(own);
        if (!reached[0]) {
            throw new AssertionError("a tap at the centre of " + name(at) + " (" + x + ", " + y + " in a "
                    + window.getWidth() + "x" + window.getHeight() + " window) doesn't reach " + name(target)
                    + " but " + name(under(window, x, y)));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's pause between taps: the app's fast-tap guards (500 ms on the real clock) have seen no tap just before. */
    private static void pause() {
        FastClickUtils.INSTANCE.resetLastClickTime();
        try {
            field(com.maning.imagebrowserlibrary.utils.FastClickUtils.class, "lastClickTime").setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The touch listener view has, or null. */
    private static View.OnTouchListener touchListener(View view) {
        try {
            Object info = field(View.class, "mListenerInfo").get(view);
            return info == null ? null : (View.OnTouchListener) field(info.getClass(), "mOnTouchListener").get(info);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view a touch at (x, y) of view's coordinates goes to: the topmost shown one there that takes clicks, or view. */
    private static View under(View view, float x, float y) {
        View found = taker(view, x, y);
        return found != null ? found : view;
    }

    private static View taker(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + view.getScrollX() - child.getLeft() - child.getTranslationX();
                float cy = y + view.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == View.VISIBLE && cx >= 0 && cy >= 0 && cx < child.getWidth() && cy < child.getHeight()) {
                    View found = taker(child, cx, cy);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return view.isClickable() || view.isLongClickable() || touchListener(view) != null ? view : null;
    }

    /**
     * Swipes view to the left as a finger does (down near its right edge, moves to its left edge,
     * up), as a user opens a row's swipe menu or turns a pager's page, and lets it settle.
     */
    public static void swipeLeft(View view) {
        assertTappable(view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float y = xy[1] + view.getHeight() / 2f;
        float from = xy[0] + view.getWidth() - 2;
        float to = xy[0] + 2;
        View window = view.getRootView();
        pause();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 10 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 110, MotionEvent.ACTION_UP, to, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Swipes row open: its menu button is a button's width, not the row's, and the row's words still partly show beside it. */
    public static void assertMenuOpens(View row, int button, int words) {
        swipeLeft(row);
        View menu = row.findViewById(button), text = row.findViewById(words);
        int[] at = new int[2], menuAt = new int[2], textAt = new int[2];
        row.getLocationInWindow(at);
        menu.getLocationInWindow(menuAt);
        text.getLocationInWindow(textAt);
        assertTrue("the open menu is " + menu.getWidth() + " px of a " + row.getWidth() + " px row",
                menu.getWidth() > 0 && menu.getWidth() < row.getWidth() / 2 && menuAt[0] + menu.getWidth() <= at[0] + row.getWidth());
        assertTrue("the open row's words slid off", textAt[0] + text.getWidth() > at[0] && textAt[0] < menuAt[0]);
    }

    private static String name(View view) {
        String id = "";
        try {
            id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        } catch (android.content.res.Resources.NotFoundException e) {
            // an id made at run time
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    /** The list row (a RecyclerView's child) that holds view, or view itself outside a list. */
    public static View row(View view) {
        for (View at = view; at.getParent() instanceof View; at = (View) at.getParent()) {
            if (at.getParent() instanceof RecyclerView) {
                return at;
            }
        }
        return view;
    }

    /** The content of the dialog shown last. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null) {
            throw new AssertionError("no dialog shown");
        }
        return dialog.getWindow().getDecorView();
    }

    /** The root views of all windows up (screens, dialogs, popups), newest last. */
    public static List<View> windows() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        List<View> roots = new ArrayList<>();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root != null) {
                roots.add(root);
            }
        }
        return roots;
    }

    /**
     * The view with id in the newest window (screen, dialog or popup) that shows one, else in the
     * newest that has one, or null.
     */
    public static View inWindows(int id) {
        List<View> roots = windows();
        View hidden = null;
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null && found.isShown()) {
                return found;
            }
            if (found != null && hidden == null) {
                hidden = found;
            }
        }
        return hidden;
    }

    /** Clicks text in the newest window (dialog, popup, screen) that shows it, letting the screens settle before and after. */
    public static void clickInWindows(String text) {
        settle();
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (find(roots.get(i), text) != null) {
                click(roots.get(i), text);
                settle();
                return;
            }
        }
        throw new AssertionError("no window shows " + text);
    }

    /** Clicks the view with id in the newest window that has it, letting the screens settle before and after. */
    public static void clickIdInWindows(int id) {
        settle();
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = roots.get(i).findViewById(id);
            if (view != null) {
                tap(view);
                settle();
                return;
            }
        }
        throw new AssertionError("no window has " + id);
    }
}
