// Stand-in for Firestore's DocumentReference (Firestore is not served): updates a document of the in-memory
// database at once (creating it if it is not there yet), applying FieldValue.increment to the stored number.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public void update(String field, Object value) {
        synchronized (firestore) {
            Map<String, Object> document = firestore.documents.computeIfAbsent(path, p -> new HashMap<>());
            document.put(field, value instanceof FieldValue ? ((FieldValue) value).applyTo(document.get(field)) : value);
        }
    }

    /** The field's stored value, or null. */
    public Object get(String field) {
        synchronized (firestore) {
            Map<String, Object> document = firestore.documents.get(path);
            return document == null ? null : document.get(field);
        }
    }
}
