/*
 * A single process-wide list reached by static reference. The splash fills it and the chat room
 * reads it. The field is public and not final, so callers can also replace the whole list.
 */
package common.app.util.storage;

import java.util.ArrayList;
import java.util.List;

/**
 * The video paths that the splash builds from the database and the chat room plays.
 */
public class VideoStore {
    public static List<String> videoPaths = new ArrayList<>();
}
