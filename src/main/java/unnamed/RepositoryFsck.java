/*
 * Checks a DFS-backed Git repository for damage and collects every finding in one FsckError.
 * runCheck first parses each pack that is not unreachable garbage, unless pack checking is
 * skipped, and verifies that pack's index. It then validates the .gitmodules blobs that the object
 * checker gathered during parsing. Last, it walks from every ref to confirm connectivity. The
 * object checker is shared state: pack parsing fills its submodule list and checkSubmodules reads
 * it afterwards, so parsing must come first. Missing objects, corrupt objects, corrupt indices and
 * non-commit heads are recorded rather than thrown, while other IOExceptions propagate.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;

import org.eclipse.jgit.errors.CorruptPackIndexException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.internal.fsck.FsckError;
import org.eclipse.jgit.internal.fsck.FsckPackParser;
import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;
import org.eclipse.jgit.internal.storage.dfs.DfsPackDescription;
import org.eclipse.jgit.internal.storage.dfs.DfsPackFile;
import org.eclipse.jgit.internal.storage.dfs.DfsReader;
import org.eclipse.jgit.internal.storage.dfs.DfsRepository;
import org.eclipse.jgit.internal.storage.dfs.ReadableChannel;
import org.eclipse.jgit.internal.storage.pack.PackExt;
import org.eclipse.jgit.internal.submodule.SubmoduleValidator;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.NullProgressMonitor;
import org.eclipse.jgit.lib.ObjectChecker;
import org.eclipse.jgit.lib.ProgressMonitor;
import org.eclipse.jgit.revwalk.ObjectWalk;

/**
 * Instances keep their settings between runs; each runCheck builds a fresh FsckError but reuses
 * the same object checker.
 */
public class RepositoryFsck {
	private final DfsRepository repository;

	/**
	 * Taken once at construction and used to list packs, open pack files and load .gitmodules
	 * blobs.
	 */
	private final DfsObjDatabase objDatabase;

	/**
	 * Shared with every pack parser, which gathers .gitmodules entries while parsing, and read
	 * back by checkSubmodules. Replacing it through setObjectChecker therefore changes both steps.
	 */
	private ObjectChecker objectChecker = new ObjectChecker();

	/**
	 * False by default, so packs are parsed unless setSkipPackCheck(true) is called.
	 */
	private boolean skipPackCheck;

	public RepositoryFsck(final DfsRepository repo) {
		repository = repo;
		objDatabase = repository.getObjectDatabase();
	}

	/**
	 * With a null progress, the no-op monitor is used instead. With the pack check skipped, the
	 * submodule check also does not run, because checkPacks is what starts it.
	 */
	public FsckError runCheck(final ProgressMonitor progress)
			throws IOException {
		final var monitor = progress != null ? progress : NullProgressMonitor.INSTANCE;
		final var result = new FsckError();

		if (!skipPackCheck) {
			// Clears what the checker collected on an earlier run, so .gitmodules entries from
			// that run are not validated a second time.
			objectChecker.reset();
			checkPacks(monitor, result);
		}
		// Runs whether or not the packs were checked.
		checkRefObjects(monitor, result);
		return result;
	}

	public void setSkipPackCheck(final boolean noFsckPackCheck) {
		skipPackCheck = noFsckPackCheck;
	}

	public void setObjectChecker(final ObjectChecker checker) {
		objectChecker = checker;
	}

	private void checkRefObjects(final ProgressMonitor monitor, final FsckError result)
			throws IOException {
		// A total of 0 marks the work as having no known size.
		monitor.beginTask(
				JGitText.get().countingObjects,
				0);

		try (var rw = new ObjectWalk(repository)) {
			for (final var ref : repository.getRefDatabase().getRefs()) {
				final var refId = ref.getObjectId();
				// Refs that resolve to no object id are skipped and not reported.
				if (refId == null) {
					continue;
				}
				// A missing target is recorded and the loop moves on, so one bad ref does not hide
				// problems in the others. Such a ref is also never marked as a walk start.
				try {
					final var refObj = rw.parseAny(refId);
					// Under refs/heads/, the target must be a commit. Any other type is recorded by
					// ref name.
					if (ref.getLeaf().getName().startsWith("refs/heads/") && refObj.getType() != Constants.OBJ_COMMIT) {
						result.getNonCommitHeads().add(ref.getLeaf().getName());
					}
					// Queues the target so the connectivity walk below starts from it.
					rw.markStart(refObj);
				} catch (final MissingObjectException e) {
					result.getMissingObjects().add(
							e.getObjectId());
				}

			}

			try {
				// Walks everything reachable from the marked starts. It stops at the first missing
				// object, so at most one id is added here.
				rw.checkConnectivity();
			} catch (final MissingObjectException e) {
				result.getMissingObjects().add(e.getObjectId());
			}
		}
		monitor.endTask();
	}

	private void checkPacks(final ProgressMonitor progress, final FsckError result)
			throws IOException, FileNotFoundException {
		// One reader serves the index lookups of every pack and is closed after the loop.
		try (var ctx = objDatabase.newReader()) {
			for (final var pack : objDatabase.getPacks()) {
				final var desc = pack.getPackDescription();
				// Packs marked as unreachable garbage are left out of the check.
				if (desc.getPackSource() == DfsObjDatabase.PackSource.UNREACHABLE_GARBAGE) {
					continue;
				}
				// The pack channel is closed after each pack, whether that pack parsed or threw.
				try (var src = openFile(
						desc,
						PackExt.PACK)) {
					checkPackWith(progress, result, ctx, pack, src);
				} catch (final MissingObjectException e) {
					// A missing object or a bad index is recorded and the next pack is checked.
					// Any other IOException ends runCheck, so neither the submodule check nor the
					// ref check runs.
					result.getMissingObjects().add(e.getObjectId());
				} catch (final CorruptPackIndexException e) {
					result.getCorruptIndices().add(
							new FsckError.CorruptIndex(
									pack
											.getPackDescription()
											.getFileName(
													PackExt.INDEX),
									e.getErrorType()));
				}
			}
		}
		// Runs after all packs, so the checker holds the .gitmodules entries gathered from every
		// pack.
		checkSubmodules(progress, result);
	}

	private void checkPackWith(final ProgressMonitor progress, final FsckError result,
			final DfsReader ctx, final DfsPackFile pack, final ReadableChannel src)
			throws IOException, CorruptPackIndexException {
		final var fsckPackParser = new FsckPackParser(objDatabase, src);
		fsckPackParser.setObjectChecker(objectChecker);
		// The parser is given the object count stored in the pack description.
		fsckPackParser.overwriteObjectCount(
				pack.getPackDescription().getObjectCount());
		// Parsing passes each object through the shared checker; the parser keeps corrupt objects
		// rather than throwing on them.
		fsckPackParser.parse(progress);
		// Corrupt objects are added before the index check, so they stay in the result even when
		// verifyIndex throws CorruptPackIndexException.
		result
				.getCorruptObjects()
				.addAll(
						fsckPackParser.getCorruptObjects());
		fsckPackParser.verifyIndex(
				pack.getPackIndex(ctx));
	}

	private void checkSubmodules(final ProgressMonitor progress, final FsckError result) throws IOException {
		progress.beginTask(
				JGitText.get().validatingGitModules,
				objectChecker.getGitsubmodules().size());
		// Each entry is loaded as a blob. Progress advances by one per entry, whether or not it
		// passes validation.
		for (final var entry : objectChecker.getGitsubmodules()) {
			final var blobId = entry.getBlobId();
			// A blob that cannot be found throws MissingObjectException, which is not caught here
			// and ends the whole run.
			final var ldr = objDatabase.open(blobId, Constants.OBJ_BLOB);
			try {
				// Pass the object contents to SubmoduleValidator for fsck checks
				SubmoduleValidator.assertValidGitModulesFile(
						new String(
								ldr.getCachedBytes(), StandardCharsets.UTF_8));
			} catch (final SubmoduleValidator.SubmoduleValidationException e) {
				// Records the blob id together with the validator's message id, then moves on to
				// the next entry.
				final var error = new FsckError.CorruptObject(
						blobId.toObjectId(),
						Constants.OBJ_BLOB,
						e.getFsckMessageId());
				// Record the object which failed validation
				result.getCorruptObjects().add(error);
			}
			progress.update(1);
		}
		progress.endTask();

	}

	/**
	 * DfsObjDatabase.openFile is protected, and JGit's jar is signed, so that no class outside it may
	 * join its package: the call goes through reflection.
	 */
	private ReadableChannel openFile(final DfsPackDescription desc, final PackExt ext)
			throws IOException {
		try {
			final var open = DfsObjDatabase.class.getDeclaredMethod("openFile",
					DfsPackDescription.class, PackExt.class);
			open.setAccessible(true);
			return (ReadableChannel) open.invoke(objDatabase, desc, ext);
		} catch (final InvocationTargetException e) {
			// An IOException thrown inside openFile is rethrown as it is; any other cause is
			// wrapped in a new IOException.
			throw e.getCause() instanceof IOException io ? io : new IOException(e.getCause());
		} catch (final ReflectiveOperationException e) {
			// Failures to find or access the method are also reported as IOException.
			throw new IOException(e);
		}
	}
}
