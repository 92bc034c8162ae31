package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * Stands in for Firebase Cloud Messaging, whose push token comes from Google's servers, which
 * nothing here can reach. The token is made on this machine: a random UUID, kept for the process.
 * The Task is the real one of play-services-tasks.
 */
class FirebaseMessaging private constructor() {

    /**
     * This Task is already complete, unlike Firebase, whose token Task completes later, once its
     * servers answer.
     */
    val token: Task<String>
        get() = Tasks.forResult(deviceToken)

    companion object {
        private val deviceToken = UUID.randomUUID().toString()
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
