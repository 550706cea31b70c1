/*
 * Implements IRVisitor with every enter returning true and every leave doing nothing, so a
 * subclass overrides only the overloads for the node types it handles. Java picks the overload
 * from the static type of the argument. Each node's own enter(IRVisitor) and leave(IRVisitor) call
 * the visitor with this, as RDUpdate and RString do, so the node's class selects its overload. One
 * enter/leave pair exists for each node class listed, from RDDocumentation through RString.
 */
package org.qualeza.vocabulary.relaxerdoc_1_0;

public class RVisitorBase
	implements	IRVisitor
{
		/**
		 * Every pair below has this shape, and a subclass may override enter without overriding
		 * leave, or the other way round.
		 */
		public			boolean	enter(RDDocumentation visitable)
		{
			return true;
		}

		public			void	leave(RDDocumentation visitable)
		{
		}

		/**
		 * RDUpdate.enter returns this value directly to whoever drives the traversal.
		 */
		public			boolean	enter(RDUpdate visitable)
		{
			return true;
		}

		public			void	leave(RDUpdate visitable)
		{
		}

		public			boolean	enter(RDCreate visitable)
		{
			return true;
		}

		public			void	leave(RDCreate visitable)
		{
		}

		public			boolean	enter(RDAuthor visitable)
		{
			return true;
		}

		public			void	leave(RDAuthor visitable)
		{
		}

		public			boolean	enter(RDCopyright visitable)
		{
			return true;
		}

		public			void	leave(RDCopyright visitable)
		{
		}

		public			boolean	enter(RDEnvironment visitable)
		{
			return true;
		}

		public			void	leave(RDEnvironment visitable)
		{
		}

		public			boolean	enter(RDNote visitable)
		{
			return true;
		}

		public			void	leave(RDNote visitable)
		{
		}

		public			boolean	enter(RDDescription visitable)
		{
			return true;
		}

		public			void	leave(RDDescription visitable)
		{
		}

		public			boolean	enter(RDSummary visitable)
		{
			return true;
		}

		public			void	leave(RDSummary visitable)
		{
		}

		public			boolean	enter(RDDl visitable)
		{
			return true;
		}

		public			void	leave(RDDl visitable)
		{
		}

		public			boolean	enter(RDDd visitable)
		{
			return true;
		}

		public			void	leave(RDDd visitable)
		{
		}

		public			boolean	enter(RDDt visitable)
		{
			return true;
		}

		public			void	leave(RDDt visitable)
		{
		}

		public			boolean	enter(RDP visitable)
		{
			return true;
		}

		public			void	leave(RDP visitable)
		{
		}

		public			boolean	enter(RDDiv visitable)
		{
			return true;
		}

		public			void	leave(RDDiv visitable)
		{
		}

		public			boolean	enter(RDTable visitable)
		{
			return true;
		}

		public			void	leave(RDTable visitable)
		{
		}

		public			boolean	enter(RDTbody visitable)
		{
			return true;
		}

		public			void	leave(RDTbody visitable)
		{
		}

		public			boolean	enter(RDBodyTr visitable)
		{
			return true;
		}

		public			void	leave(RDBodyTr visitable)
		{
		}

		public			boolean	enter(RDTd visitable)
		{
			return true;
		}

		public			void	leave(RDTd visitable)
		{
		}

		public			boolean	enter(RDThead visitable)
		{
			return true;
		}

		public			void	leave(RDThead visitable)
		{
		}

		public			boolean	enter(RDHeadTr visitable)
		{
			return true;
		}

		public			void	leave(RDHeadTr visitable)
		{
		}

		public			boolean	enter(RDTh visitable)
		{
			return true;
		}

		public			void	leave(RDTh visitable)
		{
		}

		public			boolean	enter(RDColgroup visitable)
		{
			return true;
		}

		public			void	leave(RDColgroup visitable)
		{
		}

		public			boolean	enter(RDCol visitable)
		{
			return true;
		}

		public			void	leave(RDCol visitable)
		{
		}

		public			boolean	enter(RDOl visitable)
		{
			return true;
		}

		public			void	leave(RDOl visitable)
		{
		}

		public			boolean	enter(RDUl visitable)
		{
			return true;
		}

		public			void	leave(RDUl visitable)
		{
		}

		public			boolean	enter(RDLi visitable)
		{
			return true;
		}

		public			void	leave(RDLi visitable)
		{
		}

		public			boolean	enter(RDB visitable)
		{
			return true;
		}

		public			void	leave(RDB visitable)
		{
		}

		public			boolean	enter(RDI visitable)
		{
			return true;
		}

		public			void	leave(RDI visitable)
		{
		}

		public			boolean	enter(RDSpan visitable)
		{
			return true;
		}

		public			void	leave(RDSpan visitable)
		{
		}

		public			boolean	enter(RDA visitable)
		{
			return true;
		}

		public			void	leave(RDA visitable)
		{
		}

		public			boolean	enter(RDMetaTitle visitable)
		{
			return true;
		}

		public			void	leave(RDMetaTitle visitable)
		{
		}

		public			boolean	enter(RDDlEntry visitable)
		{
			return true;
		}

		public			void	leave(RDDlEntry visitable)
		{
		}

		/**
		 * Reached from RString.enter and leave, so an override here sees each content string in
		 * the tree that is visited.
		 */
		public			boolean	enter(RString visitable)
		{
			return true;
		}

		public			void	leave(RString visitable)
		{
		}

}
