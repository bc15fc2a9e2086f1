// Stand-in for Firestore's SnapshotVersion (Firestore is not served): the type app.binding.RemoteEvent's kind-2 toString casts to.
package jc;

public class q_2 {
}
