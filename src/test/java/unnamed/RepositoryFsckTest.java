/*
 * Builds small in-memory JGit repositories by hand, runs RepositoryFsck over them and checks which
 * error set of the returned FsckError each defect lands in. A clean branch gives no errors, a
 * branch at a blob is a non-commit head, and objects that are named but absent are missing. A
 * commit with an invalid identity is corrupt until the object checker is relaxed, and a
 * .gitmodules blob with a URL beginning with -- is corrupt. The helpers insert raw object bytes
 * and force refs, so broken states can be set up.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Set;

import org.eclipse.jgit.internal.fsck.FsckError;
import org.eclipse.jgit.internal.storage.dfs.DfsPackCompactor;
import org.eclipse.jgit.internal.storage.dfs.DfsPackFile;
import org.eclipse.jgit.internal.storage.dfs.DfsRepositoryDescription;
import org.eclipse.jgit.internal.storage.dfs.InMemoryRepository;
import org.eclipse.jgit.lib.CommitBuilder;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectChecker;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.PersonIdent;
import org.eclipse.jgit.lib.RefUpdate;
import org.eclipse.jgit.lib.TextProgressMonitor;
import org.eclipse.jgit.lib.TreeFormatter;
import org.junit.Test;

public class RepositoryFsckTest {
	/**
	 * JUnit makes a new test instance per method, so each test starts from an empty repository.
	 */
	private final InMemoryRepository repo = new InMemoryRepository(
			new DfsRepositoryDescription("fsck"));

	@Test
	public void cleanRepositoryHasNoErrors() throws IOException {
		ObjectId blob = insert(Constants.OBJ_BLOB, "hello");
		setRef("refs/heads/main", commit(tree("file.txt", blob), "A <a@example.com> 0 +0000"));

		// The progress output goes to a StringWriter that is never read; the other tests pass null
		// as the monitor.
		FsckError errors = new RepositoryFsck(repo).runCheck(new TextProgressMonitor(new StringWriter()));

		assertTrue(errors.getCorruptObjects().isEmpty());
		assertTrue(errors.getMissingObjects().isEmpty());
		assertTrue(errors.getCorruptIndices().isEmpty());
		assertTrue(errors.getNonCommitHeads().isEmpty());
	}

	@Test
	public void branchAtBlobIsNonCommitHead() throws IOException {
		ObjectId blob = insert(Constants.OBJ_BLOB, "not a commit");
		setRef("refs/heads/blob", blob);
		// Only the branch is expected below; the tag at the same blob must not be reported, so
		// tags may point at non-commits.
		setRef("refs/tags/blob", blob);

		RepositoryFsck fsck = new RepositoryFsck(repo);
		// The expected set must be found even with the pack check turned off.
		fsck.setSkipPackCheck(true);

		assertEquals(Set.of("refs/heads/blob"), fsck.runCheck(null).getNonCommitHeads());
	}

	@Test
	public void absentObjectsAreMissing() throws IOException {
		ObjectId lost = insert(Constants.OBJ_BLOB, "lost");
		setRef("refs/tags/lost", lost);
		// A ref must name a present object; compacting its pack without its objects drops it.
		DfsPackFile pack = repo.getObjectDatabase().getPacks()[0];
		// add picks the pack to replace and exclude keeps its objects out of the result, so lost
		// stays named by its tag but has no data.
		new DfsPackCompactor(repo).add(pack).exclude(pack).compact(null);
		// A present commit whose tree is absent is found by the connectivity walk.
		ObjectId absentTree = ObjectId.fromString("89abcdef89abcdef89abcdef89abcdef89abcdef");
		setRef("refs/heads/broken", commit(absentTree, "A <a@example.com> 0 +0000"));

		FsckError errors = new RepositoryFsck(repo).runCheck(null);

		// Both defects land in one set: the tag's target, absent outright, and the tree, reached
		// only by walking from the commit.
		assertEquals(Set.of(lost, absentTree), errors.getMissingObjects());
	}

	@Test
	public void objectFailingTheCheckerIsCorrupt() throws IOException {
		// The ident text lacks Git's name, email, time and zone form, so the default checker
		// rejects the commit; its tree and blob are well formed.
		ObjectId badCommit = commit(tree("f", insert(Constants.OBJ_BLOB, "x")), "no ident");
		RepositoryFsck fsck = new RepositoryFsck(repo);

		Set<FsckError.CorruptObject> corrupt = fsck.runCheck(null).getCorruptObjects();
		// Exactly one corrupt object, since the tree and blob pass the checker.
		assertEquals(1, corrupt.size());
		assertEquals(badCommit, corrupt.iterator().next().getId());

		// The same fsck object is reused; with the relaxed checker, the second run must not carry
		// over the earlier result.
		fsck.setObjectChecker(new ObjectChecker().setAllowInvalidPersonIdent(true));
		assertTrue(fsck.runCheck(null).getCorruptObjects().isEmpty());
	}

	@Test
	public void invalidGitmodulesBlobIsCorrupt() throws IOException {
		ObjectId modules = insert(Constants.OBJ_BLOB,
				"[submodule \"s\"]\n\tpath = s\n\turl = --upload-pack=evil\n");
		// The blob must be named .gitmodules inside a tree to be checked as a modules file;
		// nothing refers to this tree, yet the blob is still found.
		tree(".gitmodules", modules);

		FsckError.CorruptObject error = new RepositoryFsck(repo).runCheck(null)
				.getCorruptObjects().iterator().next();

		assertEquals(modules, error.getId());
		assertEquals(Constants.OBJ_BLOB, error.getType());
		assertEquals(ObjectChecker.ErrorType.GITMODULES_URL, error.getErrorType());
	}

	private ObjectId insert(int type, String content) throws IOException {
		// Encodes the text as UTF-8 and hands the bytes to the byte overload.
		return insert(type, content.getBytes(UTF_8));
	}

	private ObjectId insert(int type, byte[] content) throws IOException {
		try (ObjectInserter inserter = repo.newObjectInserter()) {
			ObjectId id = inserter.insert(type, content);
			// flush makes the inserted object visible to readers of repo; the inserter closes
			// after the id is returned.
			inserter.flush();
			return id;
		}
	}

	private ObjectId tree(String name, ObjectId blob) throws IOException {
		TreeFormatter tree = new TreeFormatter();
		// A single entry; TreeFormatter writes its mode, name and raw id in Git's tree format.
		tree.append(name, FileMode.REGULAR_FILE, blob);
		return insert(Constants.OBJ_TREE, tree.toByteArray());
	}

	private ObjectId commit(ObjectId tree, String ident) throws IOException {
		// Raw commit text: tree line, author and committer with the same ident, a blank line, then
		// the message; with no parent line, each commit is a root.
		return insert(Constants.OBJ_COMMIT, "tree " + tree.name() + "\nauthor " + ident
				+ "\ncommitter " + ident + "\n\nmessage\n");
	}

	private void setRef(String name, ObjectId id) throws IOException {
		RefUpdate update = repo.updateRef(name);
		update.setNewObjectId(id);
		// forceUpdate sets the ref whatever it held before, so a ref can point at a blob or at a
		// commit whose tree is absent.
		update.forceUpdate();
	}
}
