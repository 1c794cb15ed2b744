/*
 * Runs one of four deferred jobs, picked by kind. Kind 0 marks a fragment navigator's pending
 * transitions complete after a fragment's view model is cleared. Kind 1 hands a new HTTP/2 stream
 * to the connection listener. Kind 2 applies and acknowledges a peer SETTINGS frame. Any other
 * kind reports merged settings to the listener. Kind 2 schedules the last job itself, as a kind 3
 * runner. Each branch casts target and argument to the types it expects, so pairing a kind with
 * the wrong types throws ClassCastException.
 */
package app.attrs

import android.util.Log

import androidx.fragment.app.Fragment

import http2.Http2Connection
import http2.Http2Stream
import http2.ReaderRunnable
import http2.Settings

import java.io.IOException

import platform.Platform

import kotlin.jvm.internal.Ref

import okhttp3.internal.http2.ErrorCode

import navigation.FragmentNavigator
import navigation.NavBackStackEntry

import concurrent.TaskRunner

/** Runs one of several deferred actions, chosen by [kind], on [target] and [argument]. */
class ActionRunner(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val argument: Any?) : () -> Unit
{
	// Builds a kind 0 runner that keeps only the navigator as target and the fragment as argument.
	constructor(entry: NavBackStackEntry, navigator: FragmentNavigator, debugLog: DebugLog, fragment: Fragment) : this(navigator, 0, fragment)

	override fun invoke()
	{
		when (kind)
		{
			0 -> {
				val navigator = target as FragmentNavigator
				val fragment = argument as Fragment
				// Iterates over the entries currently held in the transitions flow.
				for (entry in navigator.transitionsInProgress.flow.value as Iterable<NavBackStackEntry>)
				{
					if (DebugLog.isEnabled())
					{
						Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared")
					}
					navigator.markTransitionComplete(entry)
				}
			}

			1 -> {
				val connection = target as Http2Connection
				val stream = argument as Http2Stream
				try
				{
					connection.listener.onStream(stream)
				} catch (e: IOException)
				{
					Platform.platform.log("Http2Connection.Listener failure for " + connection.connectionName, 4, e)
					// If the listener fails, the stream is closed with PROTOCOL_ERROR, and a
					// failure during that close is swallowed so the task itself does not throw.
					try
					{
						stream.close(ErrorCode.PROTOCOL_ERROR, e)
					} catch (ignored: IOException)
					{
					}
				}
			}

			2 -> {
				val readerRunnable = target as ReaderRunnable
				val settings = argument as Settings
				val newPeerSettings = Ref.ObjectRef<Settings>()
				val connection = readerRunnable.connection
				val delta: Long
				val streamsToNotify: Array<Http2Stream>?
				synchronized(connection.writer)
				{
					// The writer lock is held across both the settings update and the ack, so no
					// other frame is written between applying and acknowledging.
					synchronized(connection)
					{
						val previousPeerSettings = connection.peerSettings
						val merged = Settings()
						// The previous settings are merged first and the incoming ones second, so
						// the incoming frame is applied last.
						merged.merge(previousPeerSettings)
						merged.merge(settings)
						newPeerSettings.element = merged
						// For example, if the initial window goes from 65535 to 131072, delta is
						// 65537, and each stream's write limit grows by that amount.
						delta = merged.initialWindowSize.toLong() - previousPeerSettings.initialWindowSize
						// Streams are copied only when the window changed and streams exist, so
						// their limits can be adjusted after the connection lock is released.
						streamsToNotify = if (delta != 0L && !connection.streams.isEmpty())
						{
							connection.streams.values.toTypedArray()
						} else
						{
							null
						}
						connection.peerSettings = newPeerSettings.element
						TaskRunner.execute(connection.settingsListenerQueue, connection.connectionName + " onSettings", ActionRunner(connection, 3, newPeerSettings))
					}
					try
					{
						connection.writer.applyAndAckSettings(newPeerSettings.element)
					} catch (e: IOException)
					{
						val code = ErrorCode.PROTOCOL_ERROR
						connection.close(code, code, e)
					}
				}
				if (streamsToNotify != null)
				{
					for (stream in streamsToNotify)
					{
						synchronized(stream)
						{
							// A negative delta shrinks the limit; only growth can unblock writers,
							// so only a positive delta wakes them.
							stream.writeBytesMaximum += delta
							if (delta > 0L)
							{
								(stream as Object).notifyAll()
							}
						}
					}
				}
			}

			else -> {
				// Kind 3 and any higher kind land here, taking the settings from the Ref filled in
				// by kind 2.
				val connection = target as Http2Connection
				val newPeerSettings = argument as Ref.ObjectRef<*>
				connection.listener.onSettings(connection, newPeerSettings.element as Settings)
			}
		}
	}
}
