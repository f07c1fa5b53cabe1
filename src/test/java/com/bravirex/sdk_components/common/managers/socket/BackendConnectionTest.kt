/*
 * Runs the SDK's prefetch and socket path against the test backend. createAuthTokenIfNeeded must
 * succeed with a non-empty token and verification id, and the data is stored in the prefetch
 * holder. After connect, the first non-null joinRoomFlow value must carry a flow whose only step
 * is a BiometryUpload.
 */
package com.bravirex.sdk_components.common.managers.socket

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import di.DependencyContainer
import flowtest.FlowDriver
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tf.PrefetchState

/** The network layer as the SDK joins it: token and verification over HTTPS, then the socket room. */
@RunWith(RobolectricTestRunner::class)
class BackendConnectionTest {
    private val container = DependencyContainer.instance

    /**
     * The container is the shared DependencyContainer.instance, so it is reset after each test to
     * keep this test's state out of later ones.
     */
    @After
    fun tearDown() = container.reset()

    @Test
    fun prefetchCreatesTheVerificationAndTheRoomDeliversItsFlow() = runBlocking {
        FlowDriver.ensureStandIn()
        container.init(ApplicationProvider.getApplicationContext<Application>())
        val config = container.toolsModule.prefetchDataHolder.config
        val prefetch = container.repoModule.dataPrefetchRepo.createAuthTokenIfNeeded("client", "selfie", null, config, null, null)
        assertTrue("prefetch: $prefetch", prefetch is PrefetchState.Success)
        val data = (prefetch as PrefetchState.Success).initialData
        assertTrue(data.token.isNotEmpty() && data.verificationId.isNotEmpty())
        container.toolsModule.prefetchDataHolder.prefetchedData = data

        val socketManager = container.appModule.socketManager
        socketManager.connect()
        // filterNotNull skips null values. withTimeout fails the test with
        // TimeoutCancellationException if no joined room arrives within 20,000 ms.
        val joined = withTimeout(20_000) { socketManager.joinRoomFlow.filterNotNull().first() }

        // Comparing the list of javaClass values checks both the count, one, and the exact class,
        // so a subclass would fail.
        assertEquals(listOf(BiometryUpload::class.java), joined.verificationFlow.steps.map { it.javaClass })
    }
}
