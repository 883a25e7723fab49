/*
 * Robolectric tests of the asset-pack backup graph built by AppComponent2: how its providers are
 * wired, remote tasks passing through AssetPackManager connections to a LocalAssetPackService, a
 * zip streamed in chunks to disk, chunk files read as one stream, and session cleanup on delete,
 * completion, failure and old versions. provider() wraps fixed objects so single parts can be
 * built by hand.
 */
package dev.qualeren.android

import android.os.ParcelFileDescriptor
import app.backup.AppComponent2
import app.backup.AppModule
import app.backup.AssetPackManager
import app.backup.BackupService
import app.backup.CancelDownloadsTask
import app.backup.ConcatenatedFileInputStream
import app.backup.DeleteSessionTask
import app.backup.GetChunkFileDescriptorTask
import app.backup.KeepAliveTask
import app.backup.MainExtractorProvider
import app.backup.NotifyChunkTransferredTask
import app.backup.NotifyModuleCompletedTask
import app.backup.NotifySessionFailedTask
import app.backup.PackChunkOutputStream
import app.backup.PackCompletionTask
import app.backup.PackExtractorProvider
import app.backup.PackInfo
import app.backup.PackProgressTracker
import app.backup.PackStore
import app.backup.PackWriter
import app.backup.SessionException
import app.backup.SessionState
import app.backup.SessionStore
import app.backup.StaleDirectoryCleaner
import app.backup.StateListener
import app.backup.StateStore
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.play.core.assetpacks.AssetPackException
import common.LocalAssetPackService
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Executor
import java.util.zip.CRC32
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import javax.inject.Provider
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class BackupTest {

    /**
     * Lazy, so only tests that use the graph build it; JUnit makes a new test instance per test,
     * so each gets its own graph.
     */
    private val component by lazy { AppComponent2(AppModule(app())) }

    private fun <T> provider(value: T) = Provider { value }

    @Test
    fun graphBuildsWithItsForwardReferencesResolved() {
        val service: BackupService = component.serviceHolder.get()
        // The proxy must reach the same service the holder gives, and the worker the same
        // callback, showing forward references were filled with the real objects.
        assertSame(service, component.proxyProvider.get().service.get())
        assertSame(component.callbackProvider.get(), component.workerProvider.get().callback.get())
        assertEquals(File(app().filesDir, "assetpacks"), component.storageProvider.get().root)
        // Two gets returning one object show the controller is scoped.
        assertSame(component.controllerProvider.get(), component.controllerProvider.get())
    }

    @Test
    fun remoteTasksReachTheServiceAndItsRepliesTheirCallbacks() {
        // One slice file at 7/base/chunk0/0, the arguments later passed to
        // GetChunkFileDescriptorTask, holds the text read back below.
        val root = File(app().cacheDir, "store").apply { File(this, "7/base/chunk0/0").apply { parentFile!!.mkdirs(); writeText("slice") } }
        val manager = AssetPackManager(app().packageName, LocalAssetPackService(root, app().packageName))
        val connection = manager.serviceConnection
        // Builds a completion source, runs the task made from it on the given connection and
        // returns its Task; the default connection is serviceConnection.
        fun <T> result(over: AssetPackManager.Connection = connection, start: (TaskCompletionSource<T>) -> common.BaseTask) =
            TaskCompletionSource<T>().also { over.run(start(it)) }.task

        // Reading result at once needs the task completed by the time run returns; an unfinished
        // Play Task throws IllegalStateException here.
        val descriptor = result<ParcelFileDescriptor> { GetChunkFileDescriptorTask(manager, it, 7, "base", "chunk0", 0, it) }.result
        assertEquals("slice", FileInputStream(descriptor.fileDescriptor).reader().readText())
        assertEquals(true, result<Boolean>(manager.keepAliveConnection) { KeepAliveTask(manager, it, it) }.result)
        assertTrue(result<Void> { NotifyModuleCompletedTask(manager, it, 7, "base", it, 0) }.isSuccessful)
        result<Void> { NotifyChunkTransferredTask(manager, it, 7, "base", "chunk0", 0, it) }
        // Reporting the chunk transferred is expected to delete its slice file.
        assertFalse(File(root, "7/base/chunk0/0").exists())
        result<Void> { NotifySessionFailedTask(manager, it, 7, it) }
        result<Void> { CancelDownloadsTask(manager, it, listOf("base"), it) }
        // Cancelling module base removes its whole folder under 7.
        assertFalse(File(root, "7/base").exists())
        assertEquals(0, connection.pending)
        // Both connections must end with nothing pending once every task has replied.
        assertEquals(0, manager.keepAliveConnection.pending)

        val missing = result<ParcelFileDescriptor> { GetChunkFileDescriptorTask(manager, it, 9, "base", "chunk0", 0, it) }
        // Asking for files of 9, which has none, gives a failed task whose AssetPackException
        // carries -4.
        assertEquals(-4, (missing.exception as AssetPackException).errorCode)
        val otherApp = AssetPackManager("other.app", LocalAssetPackService(root, app().packageName))
        // A manager for another package, over a service built for this app's package, is refused
        // with -7.
        assertEquals(-7, (result<Boolean>(otherApp.keepAliveConnection) { KeepAliveTask(otherApp, it, it) }.exception as AssetPackException).errorCode)
    }

    /**
     * Builds a zip in memory, setting size and CRC before each entry as ZipOutputStream demands
     * for STORED entries; only the entry named by deflated is compressed, and a null payload gives
     * an empty stored entry such as a folder.
     */
    private fun zip(vararg entries: Pair<String, ByteArray?>, deflated: String? = null): ByteArray =
        ByteArrayOutputStream().also { bytes ->
            ZipOutputStream(bytes).use { zip ->
                for ((name, data) in entries) {
                    val entry = ZipEntry(name)
                    if (data != null) {
                        val crc = CRC32().apply { update(data) }.value
                        entry.size = data.size.toLong()
                        entry.crc = crc
                        if (name == deflated) {
                            // Sizes known up front keep them in the local header, as the stream reads them
                            val packed = ByteArrayOutputStream().also { DeflaterOutputStream(it, Deflater(Deflater.DEFAULT_COMPRESSION, true)).use { d -> d.write(data) } }
                            // The raw Deflater at default level matches the one ZipOutputStream
                            // uses, so this size equals what it writes; closeEntry throws on a
                            // mismatch.
                            entry.compressedSize = packed.size().toLong()
                        } else {
                            entry.method = ZipEntry.STORED
                            entry.compressedSize = data.size.toLong()
                        }
                    } else {
                        entry.method = ZipEntry.STORED
                        entry.size = 0
                        entry.compressedSize = 0
                        entry.crc = 0
                    }
                    zip.putNextEntry(entry)
                    data?.let { zip.write(it) }
                    zip.closeEntry()
                }
            }
        }.toByteArray()

    /** Writes the bytes in chunks of random sizes, as slices arrive. */
    private fun PackChunkOutputStream.writeInChunks(bytes: ByteArray) {
        var offset = 0
        // A fixed seed gives the same chunk boundaries on every run.
        val random = Random(7)
        while (offset < bytes.size) {
            // Lengths run from 1 to 699 and are cut to what is left: with 300 bytes left and a
            // draw of 650, 300 are written and the loop ends.
            val length = minOf(random.nextInt(1, 700), bytes.size - offset)
            write(bytes, offset, length)
            offset += length
        }
    }

    @Test
    fun zipInChunksIsWrittenOutByteExactAndAnEntryOutsideTheFolderIsRefused() {
        val dir = File(app().cacheDir, "pack").apply { mkdirs() }
        val text = "club card\n".repeat(50).toByteArray()
        val binary = Random(1).nextBytes(5000)
        val deflated = "gifts under 1000\n".repeat(40).toByteArray()
        val writer = PackWriter(File(app().cacheDir, "pack.archive"), File(app().cacheDir, "pack.files"))
        PackChunkOutputStream(dir, writer).writeInChunks(
            zip("res/" to null, "res/a.txt" to text, "b.bin" to binary, "c.txt" to deflated, deflated = "c.txt")
        )
        assertArrayEquals(text, File(dir, "res/a.txt").readBytes())
        assertArrayEquals(binary, File(dir, "b.bin").readBytes())
        // Stored files are expected on disk and in the file list in archive order; the folder
        // entry is not listed.
        assertEquals(listOf("res/a.txt", "b.bin"), writer.fileList.readLines())
        ZipInputStream(writer.archive.inputStream()).use { archive ->
            val entries = generateSequence { archive.nextEntry }.filter { !it.isDirectory }.toList()
            // The deflated entry is expected in the writer's archive, alone among its files.
            assertEquals(listOf("c.txt"), entries.map { it.name })
        }
        ZipInputStream(writer.archive.inputStream()).use { archive ->
            while (archive.nextEntry!!.name != "c.txt") Unit
            assertArrayEquals(deflated, archive.readBytes())
        }

        val outside = PackChunkOutputStream(dir, PackWriter(File(app().cacheDir, "evil.archive"), File(app().cacheDir, "evil.files")))
        // An entry that climbs out of the folder must throw IOException and leave nothing beside
        // the folder.
        assertThrows(IOException::class.java) { outside.writeInChunks(zip("../evil.txt" to byteArrayOf(1, 2, 3))) }
        assertFalse(File(dir.parentFile, "evil.txt").exists())
    }

    @Test
    fun chunkFilesReadBackAsOneStream() {
        // An empty middle file checks that the stream moves past a file with no bytes.
        val parts = listOf("first ", "", "second ", "third").mapIndexed { i, text ->
            File(app().cacheDir, "chunk$i").apply { writeText(text) }
        }
        assertEquals("first second third", ConcatenatedFileInputStream(Collections.enumeration(parts)).reader().readText())
        val single = ConcatenatedFileInputStream(Collections.enumeration(parts))
        // Reading byte by byte must give the same text as the buffered reader; -1 ends the
        // sequence.
        assertEquals("first second third", generateSequence { single.read().takeIf { it != -1 } }.map { it.toChar() }.joinToString(""))
    }

    /**
     * Each pair is a session id and its pack status; every session gets a pack named pack plus its
     * id, and a folder on disk so deletions can be seen.
     */
    private fun storeWith(vararg sessions: Pair<Int, Int>): SessionStore {
        val store = component.sessionProvider.get()
        for ((id, status) in sessions) {
            store.sessions[id] = SessionState(id, PackInfo(id, "pack$id", 3, 100).apply { this.status = status })
            store.storage.getSessionDir("pack$id", id, 3).mkdirs()
        }
        return store
    }

    @Test
    fun deletingAFinishedSessionRemovesItsFolderAndRefusesAnUnfinishedOne() {
        val store = storeWith(1 to 4, 2 to 2, 3 to 3)
        // Session 1 has status 4 and is deleted; only its session folder goes, the pack folder
        // stays.
        store.runAction(DeleteSessionTask(store, 1))
        assertFalse(store.storage.getSessionDir("pack1", 1, 3).exists())
        assertTrue(store.storage.getPackDir("pack1").exists())
        val refused = assertThrows(SessionException::class.java) { store.runAction(DeleteSessionTask(store, 2)) }
        // Session 2 with status 2 is refused with code 2 and its folder kept.
        assertEquals(2, refused.code)
        assertTrue(store.storage.getSessionDir("pack2", 2, 3).exists())

        // A failed extraction fails the pack (status 5), which takes its whole folder
        val extractor = PackExtractorProvider(provider(store), component.serviceHolder, provider(PackStore(store.storage)),
            provider(StateStore(store)), provider(StaleDirectoryCleaner(store.storage)), provider(mainExtractor(store)),
            provider(store.storage), provider(component.listenerProvider.get())).get()
        // Session 3's extraction failure runs through an extractor built from fixed parts around
        // the same store.
        extractor.handleError(3, IOException("disk full"))
        assertEquals(5, store.getSession(3).pack.status)
        assertFalse(store.storage.getPackDir("pack3").exists())
    }

    /**
     * The executor runs each job on the calling thread, so extraction work ends before the call
     * returns.
     */
    private fun mainExtractor(store: SessionStore) = MainExtractorProvider(provider(store.storage), component.serviceHolder,
        provider(store), provider(Executor { it.run() }), provider(PackProgressTracker())).get()

    @Test
    fun completingAPackRemovesItsSessionFolderEvenWhenThePackIsUnknown() {
        val store = storeWith(4 to 3)
        store.runAction(PackCompletionTask(store, "pack4", 4, 3))
        // Completion sets the session's pack status to 4 and drops its folder.
        assertEquals(4, store.getSession(4).pack.status)
        assertFalse(store.storage.getSessionDir("pack4", 4, 3).exists())
        store.storage.getSessionDir("gone", 5, 3).mkdirs()
        // Session 5 is not in the store, yet its folder under pack gone must still be removed
        // without an error.
        store.runAction(PackCompletionTask(store, "gone", 5, 3))
        assertFalse(store.storage.getSessionDir("gone", 5, 3).exists())
    }

    @Test
    fun staleDirectorySweepMarksAnOldVersionAndKeepsTheCurrentOne() {
        val storage = component.storageProvider.get()
        val current = storage.versionCache.getVersionCode().toString()
        // Folders named after versions: old has 3 and 2, new has only the current version code.
        File(storage.getPackDir("old"), "3").mkdirs()
        File(storage.getPackDir("old"), "2").mkdirs()
        File(storage.getPackDir("new"), current).mkdirs()
        StaleDirectoryCleaner(storage).run()
        assertTrue(File(storage.getPackDir("old"), "3/stale.tmp").exists())
        // Expected: 3 is kept but marked with stale.tmp, 2 is deleted, and the current version is
        // left unmarked.
        assertFalse(File(storage.getPackDir("old"), "2").exists())
        assertFalse(File(storage.getPackDir("new"), "$current/stale.tmp").exists())
        // Coming last, this pins the current code to 1214, so folders 3 and 2 both differ from it.
        assertEquals("1214", current)
    }
}
