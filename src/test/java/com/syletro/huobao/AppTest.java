package com.syletro.huobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syletro.huobao.activity.entry.EventManagementActivity;
import com.syletro.huobao.activity.entry.LoginActivity;
import com.syletro.huobao.inter.NetRequestReturnListener;
import com.syletro.huobao.util.AppInitHelper;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import server.StandInServer;

/** Shared steps of the app tests: the stand-in server, starting screens as Android would, waiting for answers. */
public abstract class AppTest {

    /**
     * Starts the stand-in server in its own process, once per test run (the JVM's hosts file and trust store point the
     * app's host names at it), unless it already answers.
     */
    @BeforeClass
    public static synchronized void startServer() throws Exception {
        if (serverAnswers()) return;
        List<String> command = new ArrayList<>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("standin.")) command.add("-D" + key + "=" + System.getProperty(key));
        }
        command.add(StandInServer.class.getName());
        command.add("--until-stdin-closes");
        java.io.File log = Paths.get(System.getProperty("standin.files", "target/standin/files")).resolveSibling("server.log").toFile();
        log.getParentFile().mkdirs();
        Process server = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.appendTo(log)).start();
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            server.destroy();
            try {
                server.waitFor();
            } catch (InterruptedException ignored) {
            }
        }));
        long end = System.currentTimeMillis() + 30000;
        while (!serverAnswers()) {
            if (System.currentTimeMillis() > end || !server.isAlive()) fail("the stand-in server did not start");
            Thread.sleep(100);
        }
    }

    private static boolean serverAnswers() {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(System.getProperty("standin.host", "127.0.0.1"), 443), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Screens of an earlier test stay subscribed to the app-wide EventBus (nothing destroys them); they are let go. */
    @Before
    @After
    @SuppressWarnings("unchecked")
    public void forgetScreensOfEarlierTests() throws ReflectiveOperationException {
        EventBus bus = EventBus.getDefault();
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<Object, ?>) subscribers.get(bus)).keySet())) {
            if (s instanceof Activity || s instanceof Dialog || s instanceof Fragment) bus.unregister(s);
        }
    }

    /** Starts the activity that the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        assertNotNull("no activity was started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the next activity that the given one asked for, checking its class. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return launch(next);
    }

    /** Runs the main looper until the condition holds, as network answers arrive from other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Runs a call of the app's legacy network layer and waits for its listener to answer with success. */
    public static void awaitSuccess(String what, Consumer<NetRequestReturnListener> call) {
        AtomicReference<String> answer = new AtomicReference<>();
        call.accept(new NetRequestReturnListener() {
            @Override
            public void Success(String s) {
                answer.set("ok");
            }

            @Override
            public void Error(String s) {
                answer.set(s);
            }
        });
        waitFor(what, () -> answer.get() != null);
        assertEquals("ok", answer.get());
    }

    /** The seeded organiser of the stand-in server's data (stubs/server/data.json). */
    public static final String PHONE = "13800000000", PASSWORD = "secret123";

    /** A user who has already agreed to the privacy terms, as the app sets up after consent. */
    public static void consented() {
        AccupassApplication.sharedUtils.writeBoolean("USE_OK", true);
        AppInitHelper.init();
    }

    /** Logs in with the password through the login screen and returns the organiser home it opens. */
    public static EventManagementActivity loginAsOrganiser() {
        consented();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.username, PHONE);
        type(login, R.id.password, PASSWORD);
        ((CheckBox) login.findViewById(R.id.tv_check)).setChecked(true);
        click(login, R.id.login_button);
        waitFor("the organiser home", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, EventManagementActivity.class);
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertNotNull("no view to click", v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
