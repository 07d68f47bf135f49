// Example host: stands in for Minecraft's main class and the Fabric loader. It starts the game in the
// real loader's order, then turns typed lines into key presses, ticks, frames and commands.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1041;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_4063;
import net.minecraft.class_4066;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_6597;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

/**
 * Acts as a command-line game host: start creates the client, runs the mods' entrypoints and fires
 * the start and command-registration events, then main feeds each typed line to handle until input
 * ends or a quit. All later work goes through static state that start fills: the client, a
 * server-side player and one command dispatcher, so handle assumes start has already run. Ticks
 * fire the end-of-tick event, frames build a fresh draw context and print what the last one
 * recorded, and chat, console and click lines go through the registered commands or the open
 * screen's buttons.
 */
public class Main {
    private static final String USAGE = "Lines: tick [N] | frame [N] [MS] | key F6|F7|F8 | focus on|off"
            + " | chat /obletor | console obletor | click TEXT | options | quit";
    /**
     * Only these three names are known, and "key" needs an exact, case-sensitive match, so "key
     * f6" prints the usage line.
     */
    private static final Map<String, Integer> KEYS = Map.of(
            "F6", GLFW.GLFW_KEY_F6, "F7", GLFW.GLFW_KEY_F7, "F8", GLFW.GLFW_KEY_F8);
    // What the game's video settings call the option values
    private static final Map<Enum<?>, String> LABELS = Map.of(
            class_4066.field_18197, "ALL", class_4066.field_18198, "DECREASED",
            class_4063.field_18164, "FANCY", class_4063.field_18162, "FAST",
            class_6597.field_34788, "NONE", class_6597.field_34790, "NEARBY");

    private static class_310 client;
    private static class_3222 serverPlayer;
    private static final CommandDispatcher<class_2168> commands = new CommandDispatcher<>();

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // The body is empty because handle does the work; the loop ends at end of input or when
        // handle returns false.
        for (String line = in.readLine(); line != null && handle(line); line = in.readLine()) {
        }
    }

    /** Creates the client, calls the mods' entrypoints, creates the options and the window, and joins a world. */
    public static void start() throws Exception {
        client = new class_310();
        // The loader calls every "main" entrypoint, then every "client" one, from inside the client's constructor.
        List<JsonObject> entrypoints = new ArrayList<>();
        // Every fabric.mod.json on the classpath is read, and each one's "entrypoints" object is
        // kept in classpath order.
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                entrypoints.add(JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints"));
            }
        }
        // The kind loop is outermost, so each mod's "main" entrypoints all run before any mod's
        // "client" ones.
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : entrypoints) {
                for (JsonElement entry : mod.has(kind) ? mod.getAsJsonArray(kind) : List.<JsonElement>of()) {
                    // Each listed class is loaded by name and built through its no-argument
                    // constructor.
                    Object entrypoint = Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance();
                    // Whatever is not a ModInitializer is cast to ClientModInitializer, so a class
                    // that is neither stops start with a ClassCastException.
                    if (entrypoint instanceof ModInitializer main) {
                        main.onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
        // The options exist before CLIENT_STARTED fires, but the window, player and commands do
        // not yet.
        client.field_1690 = new class_315();
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(client);
        client.window = new class_1041();
        client.field_1724 = new class_746();
        serverPlayer = new class_3222();
        // Commands are registered once, into the dispatcher that every later chat and console line
        // uses.
        CommandRegistrationCallback.EVENT.invoker().register(commands, new class_7157() { }, class_2170.class_5364.field_25421);
        System.out.println("Joined a world. " + USAGE);
    }

    /** Carries out one typed line; false once it is quit. */
    public static boolean handle(String line) throws InterruptedException {
        // Splits into the command word and the rest, e.g. "frame 3 20" gives "frame" and "3 20"; a
        // blank line leaves just an empty word, which falls to the usage line.
        String[] words = line.trim().split("\\s+", 2);
        String rest = words.length > 1 ? words[1] : "";
        String[] numbers = rest.isEmpty() ? new String[0] : rest.split("\\s+");
        try {
            switch (words[0]) {
                case "tick" -> {
                    // With no number one tick runs; zero or a negative number runs none.
                    for (int i = number(numbers, 0, 1); i > 0; i--) {
                        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                    }
                }
                // Defaults are one frame and 16 ms between frames.
                case "frame" -> frames(number(numbers, 0, 1), number(numbers, 1, 16));
                case "key" -> {
                    if (KEYS.containsKey(rest)) {
                        class_304.press(KEYS.get(rest));
                    } else {
                        System.out.println(USAGE);
                    }
                }
                // Any text but exactly "on" turns focus off.
                case "focus" -> client.windowFocused = rest.equals("on");
                // Drops everything up to the first '/', so "/obletor" runs "obletor"; with no '/'
                // indexOf gives -1, so the whole rest runs. The result is not printed here, unlike
                // console.
                case "chat" -> run(rest.substring(rest.indexOf('/') + 1), serverPlayer);
                // A console command runs with a null entity, so its source carries no player.
                case "console" -> System.out.println("[console] " + rest + " returned " + run(rest, null));
                case "click" -> click(rest);
                case "options" -> {
                    class_315 options = client.field_1690;
                    // LABELS turns each enum value into the name the video settings show; a value
                    // missing from the map prints as null.
                    System.out.println("max FPS " + options.method_42524().method_41753()
                            + ", entity distance " + options.method_42517().method_41753()
                            + ", particles " + LABELS.get(options.method_42475().method_41753())
                            + ", clouds " + LABELS.get(options.method_42528().method_41753())
                            + ", chunk updates " + LABELS.get(options.method_41798().method_41753()));
                }
                case "quit" -> {
                    return false;
                }
                default -> System.out.println(USAGE);
            }
        } catch (NumberFormatException badNumber) {
            System.out.println(USAGE);
        }
        return true;
    }

    private static int number(String[] numbers, int index, int fallback) {
        // An absent number takes the fallback: "frame 5" gives index 0 as 5 and index 1 as 16.
        return numbers.length > index ? Integer.parseInt(numbers[index]) : fallback;
    }

    /** Each frame renders the HUD, then the open screen; the last frame's drawing is printed. */
    private static void frames(int count, int millisApart) throws InterruptedException {
        // This first context is printed only when count is zero or less, and it gives "(nothing
        // drawn)".
        class_332 context = new class_332();
        for (int i = 0; i < count; i++) {
            // The sleep falls between frames, so 3 frames 20 ms apart sleep 40 ms in all.
            if (i > 0) {
                Thread.sleep(millisApart);
            }
            // A fresh context per frame means only the last frame's lines reach the printout.
            context = new class_332();
            HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779() { });
            // The HUD is rendered first, so a screen's lines follow the HUD's in the output.
            if (client.currentScreen != null) {
                client.currentScreen.method_25394(context, 0, 0, 0f);
            }
        }
        context.drawn.forEach(System.out::println);
        if (context.drawn.isEmpty()) {
            System.out.println("(nothing drawn)");
        }
    }

    private static int run(String command, class_1297 entity) {
        try {
            // Each call wraps the entity in a new command source; the dispatcher's return value
            // becomes the printed result for console lines.
            return commands.execute(command, new class_2168(entity));
        } catch (IllegalArgumentException unknown) {
            System.out.println(unknown.getMessage());
            return 0;
        }
    }

    /** Presses the first button whose label holds the text, then shows what stands in its place. */
    private static void click(String text) {
        // With no screen open the list is empty and the not-found message follows.
        List<class_4185> buttons = client.currentScreen == null ? List.of() : client.currentScreen.children;
        for (int i = 0; i < buttons.size(); i++) {
            // Matching is a case-sensitive substring test against the shown label, and the first
            // button in add order wins.
            if (buttons.get(i).label().contains(text)) {
                buttons.get(i).press();
                // A press rebuilds the screen's buttons, so the one in the same place shows the result.
                class_437 screen = client.currentScreen;
                // If the press closed the screen, currentScreen is null and only "[screen closed]"
                // is shown.
                System.out.println(screen == null ? "[screen closed]" : "[button] " + screen.children.get(i).label());
                return;
            }
        }
        System.out.println("No button on the open screen shows \"" + text + "\"");
    }
}
