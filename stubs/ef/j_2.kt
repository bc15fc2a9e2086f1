// Hands on to kotlinx.coroutines.flow.catch: the flow that upstream.catch(handler) returns.
package ef

import app.datastore.AyahNumberErrorHandler
import app.datastore.FirstTimeCheckErrorHandler
import app.datastore.LastAyahErrorHandler
import app.datastore.LastSurahObjectErrorHandler
import app.datastore.NotificationErrorHandler
import app.datastore.RatingErrorHandler
import app.datastore.ReciterIdErrorHandler
import app.datastore.SurahErrorHandler
import app.datastore.SurahObjectErrorHandler
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

class j_2(upstream: Flow<Preferences>, handler: suspend FlowCollector<Preferences>.(Throwable) -> Unit) :
    Flow<Preferences> by upstream.catch(handler) {
    // The app's error handlers, each an operator invoke(collector, cause).
    constructor(upstream: Flow<Preferences>, h: LastAyahErrorHandler) : this(upstream, { h(this, it) })
    constructor(upstream: Flow<Preferences>, h: SurahErrorHandler) : this(upstream, { h(this, it) })
    constructor(upstream: Flow<Preferences>, h: SurahObjectErrorHandler) : this(upstream, { h(this, it) })
    constructor(upstream: Flow<Preferences>, h: ReciterIdErrorHandler) : this(upstream, { h(this, it) })
    constructor(upstream: Flow<Preferences>, h: AyahNumberErrorHandler) : this(upstream, { h(this, it) })
    constructor(upstream: Flow<Preferences>, h: FirstTimeCheckErrorHandler) : this(upstream, { h(this, it) })
    constructor(upstream: Flow<Preferences>, h: NotificationErrorHandler) : this(upstream, { h(this, it) })
    constructor(upstream: Flow<Preferences>, h: RatingErrorHandler) : this(upstream, { h(this, it) })
    constructor(upstream: Flow<Preferences>, h: LastSurahObjectErrorHandler) : this(upstream, { h(this, it) })
}
