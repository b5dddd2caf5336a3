/* Stand-in for the Firebase Realtime Database client, which no registry here serves. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.snapshot.NodeUtilities;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A reference to a path. The tree that the server would hold is the JSON file that the system
 * property firebase.database.file names, read anew for each read.
 */
public class DatabaseReference {

  private final String path;

  DatabaseReference(String path) {
    this.path = path;
  }

  /** Reads the value once and hands it, or the error, to the listener on the main thread. */
  public void addListenerForSingleValueEvent(final ValueEventListener listener) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        DataSnapshot snapshot;
        try {
          String file = System.getProperty("firebase.database.file");
          if (file == null) {
            throw new IOException("no database file is set (firebase.database.file)");
          }
          Object tree = fromJson(new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")).nextValue());
          snapshot = new DataSnapshot(NodeUtilities.NodeFromJSON(tree)).child(path);
        } catch (IOException | JSONException | RuntimeException e) {
          // In this stub any failure, whether a missing property, an unreadable file or bad JSON,
          // goes to onCancelled, whereas the Firebase client calls onCancelled for server-side
          // refusals such as a denied permission.
          listener.onCancelled(new DatabaseError(e.toString()));
          return;
        }
        listener.onDataChange(snapshot);
      }
    });
  }

  /** A parsed JSON value as the Maps, Lists and values that the node model takes. */
  private static Object fromJson(Object json) throws JSONException {
    if (json instanceof JSONObject) {
      JSONObject object = (JSONObject) json;
      Map<String, Object> map = new HashMap<>();
      for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
        String key = keys.next();
        map.put(key, fromJson(object.get(key)));
      }
      return map;
    }
    if (json instanceof JSONArray) {
      JSONArray array = (JSONArray) json;
      List<Object> list = new ArrayList<>();
      for (int i = 0; i < array.length(); i++) {
        list.add(fromJson(array.get(i)));
      }
      return list;
    }
    return json == JSONObject.NULL ? null : json;
  }
}
