package adapter

import app.adapter.AyahListAdapter

/** The ayah screen's card adapter, the one app.adapter.AyahListAdapter (the name the Java handlers cast it to). */
class AyahCardAdapter : AyahListAdapter()
