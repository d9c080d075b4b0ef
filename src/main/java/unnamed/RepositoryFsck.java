package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.eclipse.jgit.errors.CorruptPackIndexException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.internal.fsck.FsckPackParser;
import org.eclipse.jgit.internal.storage.dfs.DfsObjDatabase;
import org.eclipse.jgit.internal.submodule.SubmoduleValidator;
import org.eclipse.jgit.lib.ObjectChecker;

public class RepositoryFsck {
	private final vtg repository;

	private final DfsObjDatabase objDatabase;

	private ObjectChecker objectChecker = new ObjectChecker();

	private boolean skipPackCheck;

	public RepositoryFsck(final vtg repo) {
		repository = repo;
		objDatabase = repository.H();
	}

	/**
	 * With a null progress, the w1h.b monitor is used instead. With the pack check skipped, the
	 * submodule check also does not run, because checkPacks is what starts it.
	 */
	public arg runCheck(final g2h progress)
			throws IOException {
		final var monitor = progress != null ? progress : w1h.b;
		final var result = new arg();

		if (!skipPackCheck) {
			objectChecker.J();
			checkPacks(monitor, result);
		}
		checkRefObjects(monitor, result);
		return result;
	}

	public void setSkipPackCheck(final boolean noFsckPackCheck) {
		skipPackCheck = noFsckPackCheck;
	}

	public void setObjectChecker(final ObjectChecker checker) {
		objectChecker = checker;
	}

	private void checkRefObjects(final g2h monitor, final arg result)
			throws IOException {
		monitor.b(
				zqg.d().S2,
				0);

		try (var rw = new v5h(repository)) {
			// Refs with a null id are skipped. A missing object is recorded and the loop moves on
			// to the next ref.
			for (final var ref : repository.I().k()) {
				final var refId = ref.a();
				if (refId == null) {
					continue;
				}
				try {
					final var refObj = rw.B0(refId);
					// Under refs/heads/, the target must have type code 1, a commit in Git's
					// numbering. Any other type is recorded by ref name.
					if (ref.f().getName().startsWith("refs/heads/") && refObj.getType() != 1) {
						result.d().add(ref.f().getName());
					}
					rw.i1(refObj);
				} catch (final MissingObjectException e) {
					result.c().add(
							e.getObjectId());
				}

			}

			// The walk runs after all refs are marked. The first missing object it meets is
			// recorded and ends the walk.
			try {
				rw.Y0();
			} catch (final MissingObjectException e) {
				result.c().add(e.getObjectId());
			}
		}
		monitor.c();
	}

	private void checkPacks(final g2h progress, final arg result)
			throws IOException, FileNotFoundException {
		try (var ctx = objDatabase.g()) {
			for (final var pack : objDatabase.s()) {
				final var desc = pack.y();
				// Packs marked UNREACHABLE_GARBAGE are not checked.
				if (desc.n() == DfsObjDatabase.PackSource.UNREACHABLE_GARBAGE) {
					continue;
				}
				try (var src = objDatabase.B(
						desc,
						nyg.b)) {
					checkPackWith(progress, result, ctx, pack, src);
				} catch (final MissingObjectException e) {
					result.c().add(e.getObjectId());
				} catch (final CorruptPackIndexException e) {
					result.a().add(
							new arg.a(
									pack
											.y()
											.g(
													nyg.c),
									e.getErrorType()));
				}
			}
		}
		// Runs after all packs because it uses what the object checker collected while they were
		// parsed.
		checkSubmodules(progress, result);
	}

	private void checkPackWith(final g2h progress, final arg result,
			final ltg ctx, final htg pack, final dug src)
			throws IOException, CorruptPackIndexException {
		final var fsckPackParser = new FsckPackParser(objDatabase, src);
		fsckPackParser.s0(objectChecker);
		fsckPackParser.A0(
				pack.y().m());
		fsckPackParser.T(progress);
		result
				.b()
				.addAll(
						fsckPackParser.z0());
		fsckPackParser.D0(
				pack.z(ctx));
	}

	private void checkSubmodules(final g2h progress, final arg result) throws IOException {
		progress.b(
				zqg.d().Ed,
				objectChecker.s().size());
		// Each entry is loaded as type 3, a blob in Git's numbering. Progress advances by one per
		// entry, whether or not it passes validation.
		for (final var treeId : objectChecker.s()) {
			final var treeObj = treeId.a();
			final var ldr = objDatabase.i(treeObj, 3);
			try {
				// Pass the object contents to SubmoduleValidator for fsck checks
				SubmoduleValidator.a(
						new String(
								ldr.c(), StandardCharsets.UTF_8));
			} catch (final SubmoduleValidator.SubmoduleValidationException e) {
				final var error = new arg.b(
						treeObj.toObjectId(),
						3,
						e.getFsckMessageId());
				// Record the object which failed validation
				result.b().add(error);
			}
			progress.update(1);
		}
		progress.c();

	}
}
