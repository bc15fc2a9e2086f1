// Hands on to kotlinx.coroutines.SupervisorJob: a supervisor job under the given parent.
package bf

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

class n1_2(parent: Job?) : CompletableJob by SupervisorJob(parent)
