package com.yandex.metrica

/**
 * Stands in for the AppMetrica (YandexMetrica) analytics SDK, which throws on every report until
 * it is activated with an API key, and the app activates it with none. This stand-in keeps the
 * calls the app makes and records and sends nothing.
 */
object YandexMetrica {

    fun reportEvent(eventName: String) {}

    fun reportEvent(eventName: String, jsonValue: String?) {}

    fun reportEvent(eventName: String, attributes: Map<String, Any?>?) {}
}
