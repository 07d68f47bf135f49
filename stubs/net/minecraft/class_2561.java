// Stand-in for Minecraft's Text (intermediary class_2561): a chat or screen text.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_2561 method_43470(String string) {
        return () -> string;
    }

    /** Host side: the text as the player sees it, without its § formatting codes. */
    static String plain(String text) {
        return text.replaceAll("§.", "");
    }
}
